// Stand-in for Realm's RealmConfiguration (io.realm): names one in-memory store (see Realm). Nothing is written to disk,
// so there is never a stored schema to migrate or delete.
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder b) {
        this.name = b.name;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
    }

    String getName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
