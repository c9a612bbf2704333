// Stand-in for Realm: a query on one model class, by field values.
package io.realm;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private interface Condition {
        boolean matches(Object value);
    }

    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        Realm.Store.field(clazz, fieldName);
        fields.add(fieldName);
        conditions.add(condition);
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).longValue() == ((Number) b).longValue();
        return Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, @Nullable Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, @Nullable String value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, @Nullable Integer value) {
        return add(fieldName, v -> !same(v, value));
    }

    private boolean matches(Object item) {
        for (int i = 0; i < fields.size(); i++) {
            if (!conditions.get(i).matches(Realm.Store.get(item, fields.get(i)))) return false;
        }
        return true;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E item : Realm.Store.rows(clazz)) {
            if (matches(item)) found.add(item);
        }
        // A snapshot of the matches, while Realm's results update live as the store changes.
        return new RealmResults<>(found);
    }

    @Nullable
    public E findFirst() {
        for (E item : Realm.Store.rows(clazz)) {
            if (matches(item)) return item;
        }
        return null;
    }
}
