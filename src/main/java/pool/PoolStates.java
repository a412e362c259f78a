package pool;

public final class PoolStates {

    /**
     * Whether a Poolable object is idle in its pool; FactoryPool sets it on acquire and reset.
     */
    public static final class PoolState {
        public boolean inPool;
    }
}
