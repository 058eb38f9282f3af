/*
 * Draws one line of tiny secondary-colour text, defaulting to "Sponsored", for sponsored
 * placements.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.melvovan.design.theme.MelvovanTheme

/**
 * Plain text label shown in the card's footer for sponsored placements.
 */
@Composable
public fun ProductSponsoredLabel(
    modifier: Modifier = Modifier,
    label: String = "Sponsored",
) {
    // The caller's modifier is kept and the test tag is appended to it, so UI tests can find the
    // label by that tag.
    Text(
        text = label,
        modifier = modifier.testTag("productCardV2_sponsoredFooter"),
        color = MelvovanTheme.colors.textSecondary,
        style = MelvovanTheme.typography.bodyTiny,
    )
}
