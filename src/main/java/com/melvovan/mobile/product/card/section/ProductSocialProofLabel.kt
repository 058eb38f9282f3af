/*
 * Shows a short social proof line on a product card in tiny secondary text at full width, with a
 * test tag that UI tests can look it up by.
 */
package com.melvovan.mobile.product.card.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.design.theme.MelvovanTheme

/**
 * Single-line social proof label, ellipsized when too long. Hidden when [text] is blank.
 */
@Composable
fun ProductSocialProofLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Returning before Text is called emits nothing, so whitespace-only text also leaves no node,
    // no test tag and no modifier in the layout.
    if (text.isBlank()) return
    Text(
        text = text,
        style = MelvovanTheme.typography.bodyTiny,
        color = MelvovanTheme.colors.textSecondary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
            .fillMaxWidth()
            .testTag("productCardV2_socialProof"),
    )
}
