/*
 * Renders the header of an AI summary section on the product page, choosing one of three layouts
 * from the summary's type. OverviewTitle maps the raw type through AiSummaryType.fromValue. The
 * overview type gets a round icon with a title and subtitle. The reviews type stacks the plain
 * header above a rating row and a review-count line. Every other type gets the plain header. Both
 * icon layouts use the dark image URL when dark mode is on, and show no icon when that URL is null
 * or blank.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.RatingBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.component.countFormat
import com.melvovan.mobile.product.pdp.model.AiSummary
import com.melvovan.mobile.product.pdp.model.AiSummaryType
import com.melvovan.mobile.product.util.LocalAppColors

@Composable
internal fun OverviewTitle(aiSummary: AiSummary) = when (AiSummaryType.fromValue(aiSummary.type)) {
    AiSummaryType.OVERVIEW -> AiOverviewTitle(aiSummary)
    AiSummaryType.REVIEWS -> ReviewTitle(aiSummary)
    else -> NormalTitle(aiSummary)
}

@Composable
private fun AiOverviewTitle(summary: AiSummary) {
    val colors = LocalAppColors.current
    // There is no fallback between URLs: in dark mode a blank imageUrlDark hides the icon even if
    // imageUrl is set.
    val imageUrl = if (Config.isDarkMode().value) summary.imageUrlDark else summary.imageUrl
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)
    ) {
        // With no image the Row holds only the text column, so no leading spacing gap appears.
        if (imageUrl.isNotNullOrBlank()) {
            Box(
                modifier = Modifier.clip(CircleShape)
            ) {
                // The 32dp image is clipped to a circle inside a circle-clipped Box, and shows the
                // skeleton colour until it loads.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                    placeholder = ColorPainter(color = colorResource(id = R.color.skeleton_color))
                )
            }
        }

        Column {
            // The title is capped at one line with an ellipsis, while the subtitle below has no
            // line limit and can wrap.
            ICLText(
                summary.sectionTitle.orEmpty(),
                color = colors.textPrimary,
                style = ICLTokens.typography.titleH4,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            ICLText(
                summary.sectionSubTitle.orEmpty(),
                color = colors.textSecondary,
                style = ICLTokens.typography.bodyTiny,
            )
        }
    }
}

@Composable
private fun ReviewTitle(summary: AiSummary) {
    val colors = LocalAppColors.current
    Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)) {
        NormalTitle(summary)
        // When extraData is null only the plain header is drawn, so this matches NormalTitle.
        summary.extraData?.let { data ->
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(
                        ICLTokens.dimensions.spacingXs
                    )
                ) {
                    ICLText(
                        data.rating.orEmpty(),
                        color = colors.textPrimary,
                        style = ICLTokens.typography.titleH2
                    )
                    // A missing averageStar draws an empty 0-star bar, while the rating text
                    // beside it comes from the separate rating field.
                    RatingBar(
                        modifier = Modifier,
                        value = data.averageStar?.toFloat() ?: 0f,
                        starSize = 24.dp,
                        starPadding = 2.dp
                    )
                }
                // Every literal "{0}" in the string resource is replaced with the formatted count;
                // a null reviewCount is formatted as 0, and a null countFormat result inserts an
                // empty string.
                ICLText(
                    stringResource(id = R.string.ids_reviews_base_on_ratings)
                        .replace("{0}", (data.reviewCount ?: 0).countFormat().orEmpty()),
                    color = colors.textSecondary,
                    style = ICLTokens.typography.bodyDefault
                )
            }

        }
    }
}

@Composable
private fun NormalTitle(summary: AiSummary) {
    val colors = LocalAppColors.current
    val imageUrl = if (Config.isDarkMode().value) summary.imageUrlDark else summary.imageUrl
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
    ) {
        if (imageUrl.isNotNullOrBlank()) {
            // This 24dp icon is not clipped, unlike the round 32dp icon in the overview layout.
            AsyncImage(
                model = imageUrl,
                contentDescription = imageUrl,
                modifier = Modifier.size(24.dp),
                placeholder = ColorPainter(color = colorResource(id = R.color.skeleton_color))
            )
        }
        // No maxLines is set, so long titles wrap here instead of being cut off with an ellipsis.
        ICLText(
            summary.sectionTitle.orEmpty(),
            color = colors.textPrimary,
            style = ICLTokens.typography.titleH4,
        )
    }
}
