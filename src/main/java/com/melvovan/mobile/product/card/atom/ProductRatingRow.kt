/*
 * Renders a compact rating line for a product card: the rating in bold, a decorative star and the
 * review count in parentheses, laid out in one vertically centred row with small spacing. Nothing
 * is emitted when the product has no reviews.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.filledStar
import com.melvovan.design.theme.MelvovanTheme

import unnamed.formatNumberByLocale

@Composable
public fun ProductRatingRow(
    rating: Double,
    reviewCount: Int,
    modifier: Modifier = Modifier,
) {
    // A zero count skips the whole row, so callers get no empty space; any other count, including
    // a negative one, still renders.
    if (reviewCount == 0) return
    Row(
        modifier = modifier.testTag("productCardV2_rating"),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uses the Double's default text with no rounding, so 4.6 shows "4.6" and 5.0 shows "5.0".
        Text(
            text = rating.toString(),
            color = MelvovanTheme.colors.textPrimary,
            style = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
        )
        // Null description marks the star as decorative; the adjacent texts carry the meaning.
        Image(
            imageVector = MelvovanIcons.Assets.filledStar,
            contentDescription = null,
            modifier = Modifier.size(StarSize),
        )
        // The count goes through formatNumberByLocale with the current locale's language tag
        // before being wrapped in parentheses.
        Text(
            text = "(${formatNumberByLocale(reviewCount.toLong(), Locale.current.toLanguageTag())})",
            color = MelvovanTheme.colors.textSecondary,
            style = MelvovanTheme.typography.bodyTiny,
        )
    }
}

private val StarSize = 16.dp
