/* Stand-in for Realm's RealmConfiguration (the served Realm AAR needs Android-only native libraries): only what this app calls. */
package io.realm;

import java.io.File;

/**
 * Names the file a Realm keeps its objects in, inside the app's files folder.
 */
public class RealmConfiguration {
    private final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }

    public static class Builder {
        private String name;

        /**
         * Every RealmObject class can be stored here, so modules do not narrow the schema.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        /**
         * Objects are kept as JSON of their fields, so there is no schema to version or migrate.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            // In this stub, a missing name() leaves the name null and this throws; Realm defaults
            // to default.realm.
            return new RealmConfiguration(new File(Realm.applicationContext.getFilesDir(), name));
        }
    }
}
