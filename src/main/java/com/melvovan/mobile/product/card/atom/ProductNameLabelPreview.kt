/*
 * Previews the name label with a long sample name capped at two lines, inside the card preview
 * container, to show wrapping and the ellipsis.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.card.CardPreviewContainer

@Preview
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
