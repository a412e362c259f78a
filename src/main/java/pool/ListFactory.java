/*
 * Supplies a new empty ArrayList whenever a pool has nothing stored.
 */
package pool;

import java.util.ArrayList;

public final class ListFactory implements Pools.Factory {
    @Override
    public Object create() {
        return new ArrayList();
    }
}
