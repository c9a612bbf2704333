// Stand-in for Realm: an object store kept in memory for the process. Objects are kept by class in the
// order stored, and replaced by the value of their @PrimaryKey field; what the queries return are the
// stored (managed) objects, changed in place inside write transactions; copyFromRealm gives detached
// copies. Writes need a write transaction, one at a time, as in Realm.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private boolean closed;

    private Realm() {
    }

    /** Starts the store empty, as a fresh install of the app finds it. */
    public static void init(Context context) {
        Store.clear();
    }

    /**
     * The configuration is ignored here, while Realm keeps it for getDefaultInstance.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        // Gives a new instance on every call with no thread check, while Realm hands back a
        // reference-counted instance bound to the calling thread.
        return new Realm();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        // The lock is reentrant, so a second begin on the same thread nests instead of throwing as
        // Realm does.
        Store.WRITE.lock();
    }

    public void commitTransaction() {
        if (!Store.WRITE.isHeldByCurrentThread()) throw new IllegalStateException("Not in a transaction.");
        Store.WRITE.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Changes made before an exception stay in the store, whereas Realm cancels the
            // transaction and rolls them back.
            Store.WRITE.unlock();
        }
    }

    /**
     * Runs the transaction at once on a Realm of its own (the stand-in needs no background thread);
     * onSuccess comes afterwards on the caller's looper, as Realm delivers it.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    public void executeTransactionAsync(Transaction transaction, @Nullable Transaction.OnSuccess onSuccess) {
        Realm bgRealm = new Realm();
        bgRealm.executeTransaction(transaction);
        bgRealm.close();
        if (onSuccess != null) {
            Looper looper = Looper.myLooper();
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(onSuccess::onSuccess);
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Store.checkInTransaction();
        // A class without a primary key still gets a copy added here, whereas Realm throws for
        // such a class.
        return Store.put(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Store.checkInTransaction();
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(Store.put(object));
        return managed;
    }

    public void insertOrUpdate(RealmObject object) {
        Store.checkInTransaction();
        Store.put(object);
    }

    public void insert(RealmObject object) {
        Store.checkInTransaction();
        // An object with an existing primary key overwrites the stored one, where Realm throws a
        // primary key constraint error.
        Store.put(object);
    }

    public <E extends RealmObject> E copyFromRealm(E managedObject) {
        // Unmanaged objects are accepted too, which Realm rejects.
        return Store.copy(managedObject);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> managedObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : managedObjects) copies.add(Store.copy(object));
        return copies;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Only marks the instance, which stays usable, while Realm throws when a closed instance
        // is used.
        closed = true;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    /** The objects of every class, shared by all Realm instances of the process. */
    static final class Store {
        static final ReentrantLock WRITE = new ReentrantLock();
        private static final Map<Class<?>, List<Object>> ROWS = new HashMap<>();

        private Store() {
        }

        static synchronized void clear() {
            ROWS.clear();
        }

        static void checkInTransaction() {
            if (!WRITE.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        @SuppressWarnings("unchecked")
        static synchronized <E> List<E> rows(Class<E> clazz) {
            List<Object> rows = ROWS.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) rows);
        }

        static synchronized boolean remove(Object object) {
            List<Object> rows = ROWS.get(object.getClass());
            if (rows == null) return false;
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    return true;
                }
            }
            return false;
        }

        /** Stores a copy of the object, or copies its values onto the stored object with the same primary key. */
        static synchronized <E> E put(E object) {
            List<Object> rows = ROWS.get(object.getClass());
            if (rows == null) {
                rows = new ArrayList<>();
                ROWS.put(object.getClass(), rows);
            }
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object keyValue = get(object, key);
                for (Object row : rows) {
                    if (row == object) return object;
                    if (Objects.equals(get(row, key), keyValue)) {
                        copyFields(object, row);
                        @SuppressWarnings("unchecked") E managed = (E) row;
                        return managed;
                    }
                }
            }
            E managed = copy(object);
            rows.add(managed);
            return managed;
        }

        static <E> E copy(E object) {
            try {
                @SuppressWarnings("unchecked") Constructor<E> constructor = (Constructor<E>) object.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                E copy = constructor.newInstance();
                // Field values are copied by reference, so linked objects and lists end up shared
                // instead of copied as Realm does.
                copyFields(object, copy);
                return copy;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(object.getClass() + " needs a constructor without arguments", e);
            }
        }

        private static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        }

        private static void copyFields(Object from, Object to) {
            for (Field field : fields(from.getClass())) {
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Nullable
        private static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) return field;
            }
            return null;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) return field;
            }
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }

        static Object get(Object object, String name) {
            return get(object, field(object.getClass(), name));
        }

        private static Object get(Object object, Field field) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
