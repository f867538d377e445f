// Stand-in for Realm's DynamicRealm (io.realm): the string-keyed view a RealmMigration receives; here it only carries a schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
