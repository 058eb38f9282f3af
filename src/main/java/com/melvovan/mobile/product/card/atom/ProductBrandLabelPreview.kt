/*
 * Renders the brand label with sample text inside the shared card preview container for the
 * design-time preview.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.card.CardPreviewContainer

@Preview
@Composable
private fun ProductBrandLabelPreview() {
    CardPreviewContainer {
        ProductBrandLabel(
            brand = "Made-up products USA",
        )
    }
}
