// Stand-in for Realm's RealmList (io.realm): a plain list field type of model classes; the in-memory store (see Realm) copies its elements.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    RealmList(Collection<? extends E> items) {
        super(items);
    }
}
