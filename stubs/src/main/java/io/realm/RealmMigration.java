// Stand-in for Realm's RealmMigration (io.realm): a schema migration callback; the in-memory store never has an old schema to migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
