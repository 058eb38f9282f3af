/*
 * Previews the more options link inside the card preview container.
 */
package com.melvovan.mobile.product.card.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.card.CardPreviewContainer

@Preview(name = "MoreOptionsLink — enabled", showBackground = true)
@Composable
private fun ProductMoreOptionsLinkPreview() {
    CardPreviewContainer {
        // Only onClick is passed, so the label keeps its default text.
        ProductMoreOptionsLink(
            onClick = {},
        )
    }
}
