/*
 * Renders the brand as one bold line across the full card width, cutting overflow with an
 * ellipsis; the preview shows it inside the shared card preview container.
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer

/**
 * Bold single-line brand label for the v2 product card.
 * Hidden entirely when [brand] is blank.
 */
@Composable
internal fun ProductBrandLabel(brand: String, modifier: Modifier = Modifier) {
    // isBlank also catches whitespace-only brands such as "  ". The early return emits no node, so
    // the layout gets no space and tests find no productCardV2_brand tag.
    if (brand.isBlank()) return
    Text(
        text = brand,
        modifier = modifier
            .fillMaxWidth()
            .testTag("productCardV2_brand"),
        color = MelvovanTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
    )
}

@PreviewLightDark
@Composable
private fun ProductBrandLabelPreview() = CardPreviewContainer {
    ProductBrandLabel(brand = "Columbia Health")
}
