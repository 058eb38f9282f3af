package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.LocalICLTokenColors

/**
 * Compose theme wrapper that uses the ICL design system.
 *
 * When [darkMode] is null, the dark mode preference is read from [Config.isDarkMode].
 * The content is placed in a box whose background is [color], or the token white
 * background when no color is given.
 */
@Composable
fun MessageCenterComposeTheme(darkMode: Boolean? = null, color: Color? = null, content: @Composable () -> Unit) {
    // An explicit darkMode always wins; only a null argument falls back to the Config value, so
    // passing false forces light mode even when Config says dark.
    ICLTokenTheme(darkMode ?: Config.isDarkMode.value) {
        // This value is read but never used.
        ICLTokens.isDarkMode
        // Read inside ICLTokenTheme so the token colors match the dark or light mode chosen above.
        val colors = LocalICLTokenColors.current
        Box(
            modifier = Modifier.background(color ?: colors.common.bgWhite),
            content = { content.invoke() },
            contentAlignment = Alignment.TopStart
        )
    }
}
