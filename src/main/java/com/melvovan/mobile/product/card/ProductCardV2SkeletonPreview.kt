/*
 * Renders ProductCardV2Skeleton in the vertical and the horizontal layout inside
 * CardPreviewContainer. Both previews turn on the price row, the action button and the notes, so
 * each shows the full set of optional skeleton sections.
 */
package com.melvovan.mobile.product.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Vertical skeleton with every optional section enabled.
 */
@Preview(name = "Skeleton - Vertical", showBackground = true)
@Composable
private fun ProductCardV2VerticalSkeletonPreview() {
    CardPreviewContainer {
        ProductCardV2Skeleton(
            layout = ProductCardV2Layout.Vertical,
            showPriceRow = true,
            showActionButton = true,
            showNotes = true
        )
    }
}

/**
 * Same flags as the vertical skeleton, so the two previews differ only in layout.
 */
@Preview(name = "Skeleton - Horizontal", showBackground = true)
@Composable
private fun ProductCardV2HorizontalSkeletonPreview() {
    CardPreviewContainer {
        ProductCardV2Skeleton(
            layout = ProductCardV2Layout.Horizontal,
            showPriceRow = true,
            showActionButton = true,
            showNotes = true
        )
    }
}
