// Calls org.burnoutcrew.reorderable's LazyItemScope.ReorderableItem through its JVM signature (for ye.ReorderableItem).
package ye;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import org.burnoutcrew.reorderable.ReorderableItemKt;
import org.burnoutcrew.reorderable.ReorderableState;

final class ReorderableItemCall {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void call(LazyItemScope scope, ReorderableState<?> state, Object key, Modifier modifier, Integer index,
                     boolean orientationLocked, Function4 content, Composer composer, int changed, int defaults) {
        ReorderableItemKt.ReorderableItem(scope, state, key, modifier, index, orientationLocked, content, composer, changed, defaults);
    }
}
