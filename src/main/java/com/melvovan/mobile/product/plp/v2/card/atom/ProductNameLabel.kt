/*
 * Shows the product name across the full card width in the default body style, cut off with an
 * ellipsis after maxLines lines (three unless the caller passes another value).
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer

/** Full product name. */
@Composable
internal fun ProductNameLabel(name: String, modifier: Modifier = Modifier, maxLines: Int = 3) {
    // Unlike the brand label, an empty name is still laid out, so the tagged node always exists;
    // Compose's Text requires maxLines to be positive.
    Text(
        text = name,
        modifier = modifier
            .fillMaxWidth()
            .testTag("productCardV2_name"),
        color = MelvovanTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MelvovanTheme.typography.bodyDefault,
    )
}

@PreviewLightDark
@Composable
private fun ProductNameLabelPreview() = CardPreviewContainer {
    ProductNameLabel(
        name = "Nature's Way Astaxanthin Natural Antioxidant Softgels 12 mg a little bit of very very very large product name in 3 lines",
    )
}
