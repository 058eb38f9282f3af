/*
 * Draws a product name across the full width in the theme's default body style and primary text
 * color, cutting it off with an ellipsis after maxLines lines, three by default.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.design.theme.MelvovanTheme

/**
 * maxLines must be at least 1, because Compose's Text rejects zero or negative values.
 */
@Composable
fun ProductNameLabel(
    name: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
) {
    // softWrap is true, so long names wrap onto up to maxLines lines before ellipsizing.
    Text(
        text = name,
        modifier = modifier
            .fillMaxWidth()
            .testTag("productCardV2_name"),
        color = MelvovanTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = maxLines,
        style = MelvovanTheme.typography.bodyDefault,
    )
}
