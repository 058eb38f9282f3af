/*
 * Wraps composable content in the ICL theme, installs the light or dark product resource set that
 * matches the theme's dark-mode flag, and then paints a background behind the content.
 */
package com.melvovan.mobile.product.compose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun ProductComposeTheme(
    backgroundColor: Color? = null,
    content: @Composable () -> Unit,
) {
    // A null dark-mode flag counts as light, because only true selects the dark resources.
    ICLTheme { isDarkMode ->
        setProductResources(
            if (isDarkMode == true) darkProductResources else lightProductResources
        )
        Box(modifier = Modifier.background(backgroundColor ?: iclColors.primaryContainer)) {
            content()
        }
    }
}
