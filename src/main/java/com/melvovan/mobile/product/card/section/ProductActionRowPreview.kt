/*
 * Shows the product action row in the Compose preview pane, inside the card preview container.
 */
package com.melvovan.mobile.product.card.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.card.CardPreviewContainer

// ─── Action Row ───────────────────────────────────────────────────────────────

@Preview(name = "ActionRow — both buttons + more options", showBackground = true)
@Composable
private fun ProductActionRowPreview() {
    CardPreviewContainer {
        // Empty lambdas fill both click callbacks, so tapping does nothing in the preview.
        ProductActionRow(mainButtonText = "ADD TO CART", onAddToCartClick = {},
            onMoreOptionsClick = {})
    }
}
