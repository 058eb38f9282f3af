package com.melvovan.design.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Global dark-mode switch. It is the default source for MelvovanDesignTheme's darkTheme parameter.
 */
object MelvovanDesignConfig {
    /**
     * Compose state, so any composition that reads isDarkMode.value recomposes when it changes.
     * Starts in light mode.
     */
    private var darkMode: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Exposed read-only so that setDarkMode is the only writer.
     */
    val isDarkMode: State<Boolean> get() = darkMode

    fun setDarkMode(isDarkMode: Boolean) {
        // Writing the same value again is a no-op for the state, so it triggers no recomposition.
        darkMode.value = isDarkMode
    }
}
