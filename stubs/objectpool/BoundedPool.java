// Stands for the outside object-pool library's BoundedPool; hands on to androidx.core.util.Pools.SimplePool.
package objectpool;

import androidx.core.util.Pools;

public class BoundedPool<T> implements Pool<T> {
    private final Pools.SimplePool<T> pool;

    /** Keeps at most max idle objects. */
    public BoundedPool(int max) {
        pool = new Pools.SimplePool<>(max);
    }

    @Override
    public T acquire() {
        return pool.acquire();
    }

    @Override
    public boolean reset(T t) {
        return pool.release(t);
    }
}
