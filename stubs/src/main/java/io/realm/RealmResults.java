// Stand-in for Realm: the objects a query found, in the order they were stored.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        Realm.Store.checkInTransaction();
        boolean deleted = false;
        for (E item : items) deleted |= Realm.Store.remove(item);
        items.clear();
        return deleted;
    }
}
