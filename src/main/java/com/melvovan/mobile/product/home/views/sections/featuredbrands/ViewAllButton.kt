/*
 * Draws a round arrow button whose icon size comes from the design tokens, independent of the
 * button's own size.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanTheme

/**
 * A round "View All" button of the given size showing a right arrow; a tap anywhere in the circle
 * calls onClick.
 */
@Composable
fun ViewAllButton(onClick: () -> Unit, size: Dp) {
    // Clipping before clickable keeps the press ripple inside the circle.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The "View All" content description is what accessibility services announce for the
        // button.
        Icon(
            MelvovanIcons.Arrows.ArrowRight,
            "View All",
            Modifier.size(ICLTokens.dimensions.dimIconMd),
            MelvovanTheme.colors.textPrimary,
        )
    }
}
