/*
 * Draws a product's brand as one bold line in the theme's primary text color, spanning its
 * container and ending in an ellipsis when too long. A blank brand draws nothing.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.design.theme.MelvovanTheme

@Composable
fun ProductBrandLabel(
    brand: String,
    modifier: Modifier = Modifier,
) {
    // A blank or whitespace-only brand emits no node, so the test tag is absent and no empty line
    // takes up space.
    if (brand.isBlank()) return

    Text(
        text = brand,
        modifier = modifier
            .fillMaxWidth()
            .testTag("productCardV2_brand"),
        color = MelvovanTheme.colors.textPrimary,
        style = MelvovanTheme.typography.bodyTiny.copy(
            fontWeight = FontWeight.Bold,
        ),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
