// Stand-in for Realm's RealmQuery (io.realm): equality conditions over one class of the in-memory store, see Realm.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        RealmStore.field(clazz, fieldName);
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    /**
     * The list is fixed when this runs, whereas Realm's results stay live and follow later changes
     * to the data.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, realm.store.query(clazz, conditions));
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> found = realm.store.query(clazz, conditions);
        return found.isEmpty() ? null : found.get(0);
    }
}
