package com.melvovan.mobile.product.card.atom

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.card.CardPreviewContainer

/**
 * Previews a brand label inside the shared card container with sample text.
 */
@Composable
private fun ProductBrandLabelPreview() {
    CardPreviewContainer {
        ProductBrandLabel(
            brand = "Made-up products USA",
        )
    }
}
