// Stands for the outside object-pool library's Pool interface.
package objectpool;

public interface Pool<T> {
    /** An idle object, or null when the pool has none. */
    T acquire();

    /** Takes t back; false when the pool is full and drops it. */
    boolean reset(T t);
}
