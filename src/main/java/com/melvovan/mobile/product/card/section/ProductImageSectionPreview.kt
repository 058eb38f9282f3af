/*
 * Gives two Compose previews of the product image section that share the flag from
 * previewProductCardState, so only the image URL and wishlist state differ.
 */
package com.melvovan.mobile.product.card.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.card.CardPreviewContainer

// ─── Product Image Section ────────────────────────────────────────────────────

@Preview(name = "ImageSection — with rebate + wishlist", showBackground = true)
@Composable
private fun ProductImageSectionPreview() {
    CardPreviewContainer {
        // A non-null URL and isInWishlist = false draw the thumbnail plus an inactive wishlist
        // button.
        ProductImageSection(
            imageUrl = "https://www.youtube.com/watch?v=DYxSafTdxZ0",
            flag = previewProductCardState.data.flag,
            isInWishlist = false,
        )
    }
}

@Preview(name = "ImageSection — no offer, not in wishlist", showBackground = true)
@Composable
private fun ProductImageSectionPlainPreview() {
    CardPreviewContainer {
        // A null URL reaches the thumbnail as an empty string, and true shows the wishlist button
        // as active.
        ProductImageSection(
            imageUrl = null,
            flag = previewProductCardState.data.flag,
            isInWishlist = true
        )
    }
}
