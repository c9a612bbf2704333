// Stand-in for Realm: the schema-level view of a Realm that a migration works on.
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public void close() {
    }
}
