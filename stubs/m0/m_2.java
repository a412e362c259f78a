// Stands for the obfuscated androidx.compose.material3 name m_2: a_5 is LocalColorScheme (internal in Kotlin, public on the JVM).
package m0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class m_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a_5 = ColorSchemeKt.getLocalColorScheme();
}
