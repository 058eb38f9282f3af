/*
 * Draws a one-row rating summary: the rating in bold, a 16 dp full star, then the review count in
 * parentheses in the secondary text color, with items vertically centered and spaced by
 * spacing3xs.
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.lightModeStars
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer
import com.melvovan.mobile.product.util.Utils

private val StarSize = 16.dp

/** Rating + star + count row. Hidden when count == 0. */
@Composable
internal fun ProductRatingRow(rating: Double, count: Int, modifier: Modifier = Modifier) {
    // Only a count of exactly zero hides the row; the rating is not checked, so reviews with a
    // rating of 0.0 still show.
    if (count == 0) return

    Row(
        modifier = modifier.testTag("productCardV2_rating"),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Double.toString does no rounding, so 4.5 shows as "4.5" and 4.0 as "4.0".
        Text(
            text = rating.toString(),
            color = MelvovanTheme.colors.textPrimary,
            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
        )
        // The star is decorative, so it has no content description, and it uses
        // lightModeStars.full whatever the current theme.
        Image(
            painter = painterResource(lightModeStars.full),
            contentDescription = null,
            modifier = Modifier.size(StarSize),
        )
        // The count is widened to Long for the formatter, and LocalInspectionMode, which is true
        // in previews, is passed on as isInEditMode.
        Text(
            text = "(${Utils.formatNumberByLocale(count.toLong(), isInEditMode = LocalInspectionMode.current)})",
            color = MelvovanTheme.colors.textSecondary,
            style = MelvovanTheme.typography.bodyTiny,
        )
    }
}

@PreviewLightDark
@Composable
private fun ProductRatingRowPreview() = CardPreviewContainer {
    ProductRatingRow(rating = 4.5, count = 564)
}
