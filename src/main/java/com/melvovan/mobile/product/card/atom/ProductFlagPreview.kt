/*
 * Previews ProductFlag with a sample label, wrapped in the app theme, on a full-size box filled
 * with the theme's default layer color and padded by 16dp.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme

@Preview
@Composable
private fun ProductFlagPreview() {
    // Dark mode follows the preview's system setting, so switching the preview to night mode
    // changes the theme colors.
    MelvovanDesignTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MelvovanTheme.colors.layerDefault)
                .padding(16.dp),
        ) {
            ProductFlag(
                label = "New arrival",
            )
        }
    }
}
