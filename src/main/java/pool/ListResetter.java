/*
 * Empties a released List; a non-List argument throws ClassCastException.
 */
package pool;

import java.util.List;

public final class ListResetter implements Pools.Resetter {
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }
}
