// Stand-in for Realm: the model classes of a Realm by name.
package io.realm;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    /**
     * Starts empty, unlike Realm's, which lists the stored classes.
     */
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    @Nullable
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }
}
