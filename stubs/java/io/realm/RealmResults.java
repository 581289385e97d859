/* Stand-in for Realm's RealmResults (the served Realm AAR needs Android-only native libraries): only what this app calls. */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The objects a query found, in stored order.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    /**
     * This stub keeps a fixed list, while Realm's results update after later commits.
     */
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }
}
