package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.melvovan.android.compose.ui.theme.Config

/**
 * Color tokens for cart UI elements that change based on light/dark mode.
 */
object CartNewColorTokens {

    /**
     * Border color for the buy-X-get-one-free promotion.
     */
    val buyXGetOneFreeBorderColor: Color
        @Composable
        get() {
            val isDarkMode = Config.isDarkMode.value
            // Keyed on the mode, so the Color is rebuilt only when light/dark changes, not on
            // every recomposition.
            return remember(isDarkMode) {
                Color(if (isDarkMode) 0xFF0B3A26 else 0xFFE3EDE2)
            }
        }

    /**
     * Success background secondary color.
     */
    val bgSuccessSecondary: Color
        /**
         * Same pattern: the dark value is first and the light value second.
         */
        @Composable
        get() {
            val isDarkMode = Config.isDarkMode.value
            return remember(isDarkMode) {
                Color(if (isDarkMode) 0xFF224F15 else 0xFFE5F2DA)
            }
        }

    /**
     * Success text color.
     */
    val textSuccess: Color
        @Composable
        get() {
            val isDarkMode = Config.isDarkMode.value
            return remember(isDarkMode) {
                Color(if (isDarkMode) 0xFF72B053 else 0xFF2C7500)
            }
        }
}
