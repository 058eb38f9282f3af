package com.melvovan.mobile.product.compose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Wraps content in the ICL token theme of the given mode, picks the product colors of that mode
 * and fills the content with one background color.
 */
@Composable
fun ProductComposeThemeV2(
    darkTheme: Boolean = Config.isDarkMode.value,
    backgroundColor: Color? = null,
    content: @Composable () -> Unit,
) {
    ICLTokenTheme(isDarkMode = darkTheme) {
        setProductResources(
            if (darkTheme) darkProductResources else lightProductResources
        )
        // A null backgroundColor falls back to the theme's primary container.
        Box(modifier = Modifier.background(backgroundColor ?: iclColors.primaryContainer)) {
            content()
        }
    }
}
