/*
 * Describes how hyperlink text looks: a colour chosen from the dark-mode setting when the object
 * is built, plus bold, underline, italic and italic-bold flags that all default to off.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.blue500
import com.melvovan.android.compose.ui.theme.blue700

data class HyperlinkTextStyle(
    val color: Color = if (Config.isDarkMode().value) blue500 else blue700,
    val bold: Boolean = false,
    val underline: Boolean = false,
    val italic: Boolean = false,
    val italicBold: Boolean = false
)
