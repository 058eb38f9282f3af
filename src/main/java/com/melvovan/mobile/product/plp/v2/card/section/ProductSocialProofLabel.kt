/*
 * Renders a product card's social-proof text as one full-width line in secondary color, or nothing
 * when the text is blank.
 */
package com.melvovan.mobile.product.plp.v2.card.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer

@Composable
fun ProductSocialProofLabel(text: String, modifier: Modifier = Modifier) {
    // Blank or whitespace-only text emits nothing, so no empty row takes card space.
    if (text.isBlank()) return
    // Text longer than one line ends in an ellipsis; the test tag lets UI tests find it.
    Text(
        text,
        modifier
            .fillMaxWidth()
            .testTag("productCardV2_socialProof"),
        color = MelvovanTheme.colors.textSecondary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MelvovanTheme.typography.bodyTiny,
    )
}

@Preview(showBackground = true)
@Composable
private fun ProductSocialProofLabelPreview() {
    CardPreviewContainer {
        ProductSocialProofLabel("Extra 15% Off - 1 Week Only = 347 melvoVan Recommended")
    }
}
