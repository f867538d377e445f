// Stand-in for Realm's FieldAttribute (io.realm): attributes a migration may give a schema field.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
