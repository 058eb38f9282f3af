/*
 * Design-tool preview of ProductThumbnail, placed in the shared card preview container.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.card.CardPreviewContainer

@Preview
@Composable
private fun ProductThumbnailPreview() {
    CardPreviewContainer {
        // The fixed 200dp box gives the thumbnail bounds to fit into, since ProductThumbnail sets
        // no size itself.
        Box(modifier = Modifier.size(200.dp)) {
            ProductThumbnail(
                imageUrl = "",
            )
        }
    }
}
