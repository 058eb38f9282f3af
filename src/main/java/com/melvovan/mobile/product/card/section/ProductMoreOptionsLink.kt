/*
 * Draws a one-line, centered, link-colored label that runs a callback on tap and carries a test
 * tag.
 */
package com.melvovan.mobile.product.card.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.design.theme.MelvovanTheme

/**
 * With the default label and a no-op click, a caller can place it with only a modifier.
 */
@Composable
fun ProductMoreOptionsLink(
    modifier: Modifier = Modifier,
    text: String = "+ More options",
    onClick: () -> Unit = {},
) {
    // The caller's modifier sits outermost, so any padding it adds falls outside the clickable
    // area. With softWrap off and maxLines 1, long labels end in an ellipsis.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .testTag("productCardV2_moreOptions")
            .clickable(onClick = onClick),
        text = text,
        color = MelvovanTheme.colors.textLink,
        textAlign = TextAlign.Center,
        style = MelvovanTheme.typography.bodyTiny,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
