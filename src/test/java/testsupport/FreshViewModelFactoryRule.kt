package testsupport

import androidx.lifecycle.ViewModelProvider
import org.junit.rules.ExternalResource

/**
 * Robolectric gives each test a new Application, but lifecycle keeps the first test's one in the static
 * AndroidViewModelFactory that activities create their AndroidViewModels with: drop it before each test
 * (put this rule before the compose rule).
 */
class FreshViewModelFactoryRule : ExternalResource() {
    override fun before() = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .run { isAccessible = true; set(null, null) }
}
