/*
 * Previews the wishlist button in both states, inactive then active, inside the shared card
 * preview container.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.card.CardPreviewContainer

@Preview
@Composable
private fun ProductWishlistButtonPreview() {
    CardPreviewContainer {
        ProductWishlistButton(active = false)
        ProductWishlistButton(active = true)
    }
}
