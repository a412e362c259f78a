/*
 * Builds object pools on top of the androidx SimplePool. acquire hands out a stored object or
 * makes one through a Factory, and release runs a Resetter before storing the object. Objects that
 * implement Poolable carry a state whose inPool flag is flipped on each acquire and release.
 */
package pool;

import android.util.Log;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class Pools {

    /**
     * Wraps a SimplePool of size max with NOOP_RESETTER, so returned objects keep whatever state
     * they had.
     */
    public static FactoryPool create(int max, Factory factory) {
        return new FactoryPool(new SimplePool(max), factory, NOOP_RESETTER);
    }

    public static final Resetter NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
            // do nothing
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T obj);
    }

    public interface Poolable {
        PoolStates.PoolState getPoolState();
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(SimplePool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // SimplePool returns null when it is empty, and only then is a new object built
            // through the factory.
            T t = pool.acquire();
            if (t == null) {
                t = factory.create();
                // Creation is logged only when Log.VERBOSE is enabled for the tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            // A Poolable has inPool cleared on the way out, and release sets it again.
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().inPool = false;
            }
            return t;
        }

        @Override
        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().inPool = true;
            }
            // The reset runs before pool.release, so a stored object is already cleared. If the
            // pool is full, release returns false and the object is dropped, yet it has still been
            // reset and, if Poolable, marked inPool.
            resetter.reset(t);
            return pool.release(t);
        }
    }
}
