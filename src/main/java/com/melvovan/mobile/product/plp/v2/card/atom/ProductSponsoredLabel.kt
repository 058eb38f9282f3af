/*
 * Renders the sponsored marker of a product card as small text in the secondary text color, always
 * tagged so UI tests can find it.
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer

@Composable
fun ProductSponsoredLabel(
    modifier: Modifier = Modifier,
    text: String = "Sponsored",
) {
    // The test tag is added after the caller's modifier, so callers keep their own modifiers and
    // the tag is still always present.
    Text(
        modifier = modifier.testTag("productCardV2_sponsoredFooter"),
        text = text,
        style = MelvovanTheme.typography.bodyTiny,
        color = MelvovanTheme.colors.textSecondary,
    )
}

@Preview
@Composable
private fun ProductSponsoredLabelPreview() {
    CardPreviewContainer {
        ProductSponsoredLabel()
    }
}
