package app.modifiers

import androidx.compose.ui.Modifier

/** Applies [transform] to this modifier only when [condition] holds. */
fun Modifier.modifyIf(condition: Boolean, transform: Modifier.() -> Modifier): Modifier =
    if (condition) transform() else this
