package com.melvovan.mobile.product.card.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.card.CardPreviewContainer

/**
 * Previews a long product name capped at two lines to show ellipsis handling.
 */
@Composable
private fun ProductNameLabelPreview() {
    CardPreviewContainer {
        ProductNameLabel(
            name = "Doctors best high absorption magnesium (Glycinate Chelate) 120 veg capsules",
            modifier = Modifier,
            maxLines = 2,
        )
    }
}
