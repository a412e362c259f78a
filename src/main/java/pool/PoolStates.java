/*
 * Holds PoolState, a mutable flag object recording pool membership.
 */
package pool;

public final class PoolStates {

    /**
     * Whether a Poolable object is idle in its pool; FactoryPool sets it on acquire and release.
     */
    public static final class PoolState {
        public boolean inPool;
    }
}
