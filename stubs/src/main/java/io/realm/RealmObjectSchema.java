// Stand-in for Realm: the fields of one model class. A String or boxed field may hold null unless it
// is the primary key; a primitive field never does.
package io.realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Boolean> required = new HashMap<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (required.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        required.put(fieldName, fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY));
        return this;
    }

    public boolean hasField(String fieldName) {
        return required.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        Boolean value = required.get(fieldName);
        if (value == null) throw new IllegalArgumentException("Field does not exist: " + fieldName);
        return value;
    }
}
