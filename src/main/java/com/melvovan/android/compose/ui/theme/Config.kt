/*
 * Holds theme settings for the whole process as Compose snapshot state: a dark-mode flag and the
 * font family. Writes go through setDarkMode, the setCustomFont overloads or
 * customFontFamily(typeface, ...), and readers get read-only State handles, so composables that
 * read them recompose when they change.
 */
package com.melvovan.android.compose.ui.theme

import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.melvovan.android.compose.R
import com.melvovan.design.theme.MelvovanDesignConfig

object Config {

    private var enabledFeature: Boolean = false;


    /**
     * Private writable state; isDarkMode and isDarkMode() both hand out this same object typed as
     * read-only State.
     */
    private val darkMode: MutableState<Boolean> = mutableStateOf(false)

    val isDarkMode: State<Boolean>
        get() = darkMode

    /** The same state, for callers that read it as a call: Config.isDarkMode().value. */
    @JvmName("isDarkModeState")
    fun isDarkMode(): State<Boolean> = darkMode


    fun setDarkMode(isDarkMode: Boolean) {
        darkMode.value = isDarkMode
        // Mirrors the flag into the design library's config after the local state is updated, so
        // assigning darkMode directly would leave MelvovanDesignConfig on the old value.
        MelvovanDesignConfig.setDarkMode(isDarkMode)
    }

    private val fontFamily: MutableState<FontFamily> = mutableStateOf(FontFamily.Default)

    fun setCustomFont(fontId: Int) {
        fontFamily.value = FontFamily(androidx.compose.ui.text.font.Font(fontId, FontWeight.Normal))
    }

    fun setCustomFont(fontFamily: FontFamily) {
        this.fontFamily.value = fontFamily
    }

    fun customFontFamily(): State<FontFamily> {
        return fontFamily
    }

    fun geCustomFont(): FontFamily {
        return fontFamily.value
    }

    /**
     * Unlike the no-argument overload, this one writes state; enabledFeature is stored before the
     * font is chosen.
     */
    fun customFontFamily(typeface: Typeface?, enabledFeature: Boolean) {
        timber.log.Timber.tag("Config").d("enabledFeature: %b", enabledFeature)
        this.enabledFeature = enabledFeature;
        // Any supplied typeface switches to the bundled Almarai font; otherwise fall back to sans serif
        typeface?.let {
            fontFamily.value = FontFamily(androidx.compose.ui.text.font.Font(R.font.almarai))
        } ?: run {
            fontFamily.value = FontFamily.SansSerif
        }

    }
}
