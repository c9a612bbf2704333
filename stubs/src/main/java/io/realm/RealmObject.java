// Stand-in for Realm: the base of model classes; a stored (managed) object can delete itself.
package io.realm;

public abstract class RealmObject {

    public RealmObject() {
    }

    public final void deleteFromRealm() {
        Realm.Store.checkInTransaction();
        if (!Realm.Store.remove(this)) throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
    }
}
