// Stand-in for Realm's RealmModel (io.realm): marker interface of the in-memory store's model classes, see Realm.
package io.realm;

public interface RealmModel {
}
