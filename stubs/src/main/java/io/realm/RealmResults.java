// Stand-in for Realm's RealmResults (io.realm): the managed objects a query found (a read-only list, taken when the
// query ran), which can delete them from the in-memory store, see Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (items.isEmpty()) return false;
        realm.store.delete(items);
        items.clear();
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.checkInTransaction();
        E item = items.remove(location);
        realm.store.delete(Collections.singletonList(item));
    }
}
