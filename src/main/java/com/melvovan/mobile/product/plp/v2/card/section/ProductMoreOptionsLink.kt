/*
 * Shows a centred, single-line label in the link colour that spans the card's width and runs
 * onClick when tapped, with long text cut off by an ellipsis.
 */
package com.melvovan.mobile.product.plp.v2.card.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer

@Composable
fun ProductMoreOptionsLink(
    modifier: Modifier = Modifier,
    text: String = "+ More options",
    onClick: () -> Unit = {},
) {
    // testTag and clickable are chained after fillMaxWidth, so the tap area covers the full row,
    // not just the glyphs. With the default onClick the label still takes taps but does nothing.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .testTag("productCardV2_moreOptions")
            .clickable(onClick = onClick),
        style = MelvovanTheme.typography.bodyTiny,
        color = MelvovanTheme.colors.textLink,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Renders the default label with a no-op click inside the shared card preview container.
 */
@Preview(showBackground = true, name = "More Options Link")
@Composable
private fun ProductMoreOptionsLinkPreview() {
    CardPreviewContainer {
        ProductMoreOptionsLink()
    }
}
