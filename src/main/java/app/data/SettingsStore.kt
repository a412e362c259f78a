/*
 * Wraps one SharedPreferences file named after the package. Settings that screens observe get
 * flows, and minSeconds is a plain property. putString and putBoolean save the value and then push
 * it into the flow passed in, so each key must be paired with its own flow.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's settings in SharedPreferences. Each setting the screens observe is also held in a flow that
 * starts from the stored value; whoever writes a key updates its flow too.
 */
class SettingsStore(context: Context) {

    /**
     * HomeScreenVM and ToggleModificationDateSortAction open the same file, since they use the
     * same name and mode.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /** Theme mode: "System", "Light" or "Dark". */
    val theme = MutableStateFlow(preferences.getString("Theme", "System")!!)
    /** Id of the chosen colour scheme (see ThemeSelector), e.g. "Blue" or "MochaMauve". */
    val colorScheme = MutableStateFlow(preferences.getString("ColorScheme", "Blue")!!)
    /** How dark mode looks: "Color" keeps the scheme's surfaces, "Oled" makes them black. */
    val darkModeType = MutableStateFlow(preferences.getString("DarkModeType", "Color")!!)
    val downloadArtistCover = MutableStateFlow(preferences.getBoolean("DownloadArtistCover", true))
    val useMobileData = MutableStateFlow(preferences.getBoolean("UseMobileData", false))

    /** Songs shorter than this many seconds are left out of the library. */
    var minSeconds: Int
        get() = preferences.getInt("MinSeconds", 0)
        set(value) = preferences.edit().putInt("MinSeconds", value).apply()

    /** Stores the minimum-seconds filter typed as text; text that is no whole number leaves it as it is. */
    fun setValue(value: String) {
        // " 30 " stores 30; "abc" or "1.5" give null from toIntOrNull, so nothing is stored.
        value.trim().toIntOrNull()?.let { minSeconds = it }
    }

    fun putString(key: String, flow: MutableStateFlow<String>, value: String) {
        // apply writes to disk in the background but updates the in-memory values at once, so the
        // next read already sees the new value.
        preferences.edit().putString(key, value).apply()
        flow.value = value
    }

    fun putBoolean(key: String, flow: MutableStateFlow<Boolean>, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
        flow.value = value
    }
}
