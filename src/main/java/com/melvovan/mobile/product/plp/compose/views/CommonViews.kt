/*
 * Three composable spacers draw the bands and thin rules that separate product listing sections.
 * Each one appends fixed sizing and a background to the caller's modifier, so the caller's
 * modifiers are applied first.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R

@Composable
fun PLPSeparator(modifier: Modifier = Modifier) {
    // This draws a full-width band 8dp tall, filled with the theme surface color.
    Spacer(
        modifier
            .fillMaxWidth()
            .height(8.dp)
            .fillMaxWidth()
            .background(color = iclColors.surface)
    )
}

@Composable
fun PLPPadding(modifier: Modifier = Modifier) {

    // This has the same shape as PLPSeparator, but it is 12dp tall and filled with
    // primaryContainer.
    Spacer(
        modifier
            .fillMaxWidth()
            .height(12.dp)
            .fillMaxWidth()
            .background(color = iclColors.primaryContainer)
    )
}

@Composable
fun PLPDivider(
    modifier: Modifier = Modifier,
    color: Color? = null,
    orientation: Orientation = Orientation.Horizontal
) {
    // The orientation picks which axis gets the 1dp thickness. The other axis fills its parent.
    when (orientation) {
        // A null color falls back to the ColorDividerSecondary resource.
        Orientation.Horizontal -> Spacer(
            modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = color ?: colorResource(R.color.ColorDividerSecondary)
                )
        )
        // A null color falls back to the theme's secondaryGray, so a default vertical divider can
        // differ in color from a horizontal one.
        Orientation.Vertical -> Spacer(
            modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(
                    color = color ?: iclColors.secondaryGray
                )
        )
    }
}
