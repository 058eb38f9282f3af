/*
 * Draws the brief header of a product detail page: an optional flag beside a clickable brand name,
 * the bold display name, then a row with the rating and a recent-sales count. Data comes only from
 * parameters, except the language code, which is read from PreferenceManager and picks how the
 * sales count is shortened. Clicks on the brand and rating go to caller-supplied callbacks. Small
 * helpers below build the rating chips, the spacing and the count strings; both formatters report
 * exceptions to HandleExceptionUtils under the "Product" tag and return null.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.compose.flagShape
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.util.Utils

/**
 * Brand and display name are required; every other input has a default, so callers can leave out
 * the flag, rating and sales parts.
 */
@Composable
fun Brief(
    modifier: Modifier = Modifier,
    dataProduct: Pair<String, FlagType>? = null,
    brandName: String,
    displayName: String,
    rating: Float = 0f,
    ratingCount: Int = 0,
    extraInt: Int = 0,
    extra: String?,
    soldCount: Int? = 0,
    onRatingClick: () -> Unit = {},
    onDisplayNameClick: () -> Unit = {},
    onBrandClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The flag and the gap after it appear only when dataProduct is non-null, so without
            // it the brand name starts at the row's leading edge.
            dataProduct?.let {
                ICLFlag(
                    text = dataProduct.first ?: "",
                    type = dataProduct.second ?: FlagType.melvoVanBrand,
                    shape = flagShape,
                    modifier = Modifier.id("flag")
                )
                Space(start = size.spacingXs)
            }
            // Only the brand text is clickable, not the flag beside it.
            ICLText(
                text = brandName,
                modifier = Modifier
                    .clickable { onBrandClick() }
                    .id("brand_name"),
                color = productResources.link,
                fontSize = fontSize.bodySm,
                lineHeight = fontLineHeight.bodySm
            )
        }
        Space(top = size.spacingXxs)
        ICLText(
            displayName,
            modifier = Modifier.id("display_name"),
            color = productResources.textColor,
            fontSize = fontSize.titleXs,
            fontWeight = FontWeight.Bold,
            lineHeight = fontLineHeight.titleXs
        )
        // spacedBy puts the same spacingXs gap between the rating, divider and sold text,
        // whichever of them are shown.
        Row(
            modifier = Modifier
                .padding(vertical = size.spacingXs)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(size.spacingXs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A zero or negative ratingCount hides the rating chip entirely, including a nonzero
            // rating value.
            if (ratingCount > 0) {
                RatingLayoutV2(onClick = onRatingClick, rating, ratingCount)
            }
            // Shadows the parameter so a null soldCount counts as 0 in both checks below.
            val soldCount = soldCount ?: 0
            // The divider only appears between two visible items, so it needs both a rating and a
            // sale count.
            if (ratingCount > 0 && soldCount > 0) {
                VerticalDivider(
                    modifier = Modifier.height(16.dp),
                    color = colorResource(R.color.ColorDivider)
                )
            }
            if (soldCount > 0) {
                // Remembered without keys, so the language is read once while this item stays in
                // composition; a changed preference shows up only after it leaves and re-enters.
                val languageCode =
                    remember { PreferenceManager.getInstance().getStringValue("languageCode", "en-US") }
                // The resource text and the value 30 go through CMSUtils.parameterReplace on each
                // recomposition; the result keys the remember below.
                val soldText = CMSUtils.parameterReplace(
                    stringResource(R.string.ids_cata_sold_in_last_x_days,),
                    "",
                    30,
                )
                // Recomputed only when the count or the sold text changes; the count comes first
                // in bold, then the sold text.
                val annotatedText = remember(soldCount, soldText) {
                    val soldCountText = formatRecentActivityCount(soldCount, languageCode)
                    buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(soldCountText)
                        }
                        append(soldText)
                    }
                }
                // weight with fill = false lets the text shrink to ellipsize on one line when
                // space runs short, without taking up spare width when it fits.
                ICLText(
                    text = annotatedText,
                    modifier = Modifier.weight(1f, fill = false),
                    color = MelvovanTheme.colors.textPrimary,
                    fontSize = fontSize.bodySm,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * A Spacer has no content, so its size equals the padding: start and end give width, top and
 * bottom give height.
 */
@Composable
private fun Space(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp) {
    Spacer(modifier = Modifier.padding(start, top, end, bottom))
}

@Composable
internal fun RatingLayout(
    onClick: () -> Unit = {},
    rating: Float,
    ratingCount: Int,
    compact: Boolean = false,
) {
    // Clipping before clickable keeps the click ripple inside the rounded corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(size.cornerXxs))
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(size.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            rating.toString(),
            color = productResources.textColor,
            fontSize = fontSize.bodySm,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        )
        // The count is formatted by locale before being passed to the rating bar as its label.
        ICLRatingBar(
            starCount = Utils.formatNumberByLocale(ratingCount.toLong()),
            color = productResources.link,
            scale = ButtonScale.MEDIUM,
            rating = rating
        )
    }
}

@Composable
private fun RatingLayoutV2(
    onClick: () -> Unit = {},
    rating: Float,
    ratingCount: Int,
) {
    // Shows the rating value, one full-star icon and the locale-formatted count in parentheses,
    // for example 4.5, a star, then "(1,234)".
    Row(
        modifier = Modifier
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            rating.toString(),
            color = MelvovanTheme.colors.textPrimary,
            style = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
        )
        Image(
            painter = painterResource(
                ICLTokens.stars.full
            ),
            contentDescription = null,
            modifier = Modifier.size(MelvovanTheme.measures.dimIconSm)
        )
        ICLText(
            "(${Utils.formatNumberByLocale(ratingCount.toLong())})",
            color = MelvovanTheme.colors.textLink,
            style = MelvovanTheme.typography.bodySmall
        )
    }
}

/**
 * Matched as whole strings, so codes such as "en" or "en-AU" get the full count instead of the k
 * form.
 */
private val EN_K_FORMAT_LANGS = setOf("en-US", "en-GB")

/**
 * Returns the locale-formatted count, or null if formatting throws.
 */
fun Int.countFormat(): String? {
    return try {
        Utils.formatNumberByLocale(
            toLong(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("countFormat", e, "Product")
        null
    }
}

// English locales abbreviate thousands as "Nk+", others show the full count.
@VisibleForTesting
fun formatRecentActivityCount(count: Int, language: String): String? {
    return try {
        when {
            // Zero and negative counts give an empty string; Brief only calls this with a positive
            // count.
            count <= 0 -> ""
            count < 1_000 -> count.toString()
            else -> {
                // Integer division truncates, so 1999 in "en-US" gives 1 and "1k+", while in
                // "de-DE" it gives "1999+".
                val k = count / 1_000
                if (language in EN_K_FORMAT_LANGS) {
                    "${k}k+"
                } else {
                    "$count+"
                }
            }
        }
    } catch (e: Exception) {
        // On any exception the error is reported and null is returned.
        HandleExceptionUtils.handleException("formatRecentActivityCount", e, "Product")
        null
    }
}

@Preview(showBackground = true, device = Devices.NEXUS_5)
@Composable
fun BriefPreview() {
    // Copies the system dark-theme setting into Config before the theme wrapper composes.
    Config.setDarkMode(isSystemInDarkTheme())
    ProductComposeThemeV2 {

    }
}
