/*
 * Builds two Compose pieces for a promo-code list. One is an empty-state block with a 100dp
 * illustration above a centered tip. The other is one code's entry, where the `applied` flag picks
 * the status icon, the code's color and the status label, and decides whether the items line
 * shows. The detail text is parsed from inline markup, with a fallback to plain text.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString

/**
 * Takes no parameters, so every instance looks the same: full width on a gray background with its
 * content centered horizontally.
 */
@Composable
fun EmptyPromoCode() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ColorBgGray))
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_promo_add_on_empty),
            modifier = Modifier.size(100.dp),
            contentDescription = "Empty list"
        )
        // The 24dp top padding matches the column's vertical padding, so the image sits evenly
        // spaced between the block's edge and the tip.
        ICLText(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.ids_no_eligible_promo_code_tip),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Callers that omit arguments get an applied entry whose `detail` contains `<b>` tags, which the
 * markup conversion below turns into bold spans.
 */
@Composable
fun PromoCodeDetail(
    promoCode: String = "GOLD60",
    detail: String = "Enjoy <b>10%</b> off with <b>$23.00</b> saved!Enjoy <b>10%</b> off with <b>$23.00</b> saved!",
    applied: Boolean = true,
    itemsInfo: String = "Applied to 3 items"
) {
    Row(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Code
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            // Status
            val imageId = if (applied) {
                painterResource(id = R.drawable.ic_promotion_green)
            } else {
                painterResource(id = R.drawable.icon_promo_code_not_applied)
            }
            // The icon box is as tall as one `bodyDefault` line, converted to dp with the current
            // density. Because the row aligns to the top, this centers the 20dp icon on the first
            // text line even when the label wraps onto more lines.
            val iconHeight = with(LocalDensity.current) {
                ICLTokens.typography.bodyDefault.lineHeight.toDp()
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier.height(iconHeight),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        painter = imageId,
                        contentDescription = null
                    )
                }
                val promoCodeStyle = ICLTokens.typography.bodyDefault.copy(
                    color = colorResource(id = R.color.ColorTextPrimary)
                )
                // Style nesting: the inner color span is popped after the code, but the bold span
                // stays open. So "GOLD60" is bold in the status color, while the space and the
                // applied/not-applied label stay bold in `promoCodeStyle`'s primary color.
                val codeText = buildAnnotatedString {
                    // The bold style stays open and covers the whole text
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // This color applies only to the code itself. Applied codes get the emphasis
                    // color and not-applied codes get the disabled color.
                    val statusColor = if (applied) {
                        colorResource(id = R.color.ColorTextEmphasisTrial)
                    } else {
                        colorResource(id = R.color.ColorTextDisabled)
                    }
                    pushStyle(SpanStyle(color = statusColor))
                    append(promoCode)
                    pop()
                    append(" ")
                    append(
                        stringResource(
                            id = if (applied) {
                                R.string.ids_cart_code_applied
                            } else {
                                R.string.ids_cart_code_not_applied
                            }
                        )
                    )
                }
                // The 4dp start padding plus the 20dp icon add up to the 24dp indent used for the
                // detail and items lines, so all three text lines start at the same x.
                ICLText(
                    modifier = Modifier.padding(start = 4.dp),
                    text = codeText,
                    style = promoCodeStyle
                )
            }
            // Detail
            val detailTextStyle = ICLTokens.typography.bodySmall.copy(
                color = colorResource(id = R.color.ColorTextPrimary)
            )
            // If `toSpannedString()` returns null, the raw string is shown unchanged, so any tags
            // in it appear as literal text rather than styling.
            ICLText(
                modifier = Modifier.padding(start = 24.dp, top = 4.dp),
                text = detail.toSpannedString()?.toAnnotatedString() ?: AnnotatedString(detail),
                style = detailTextStyle
            )
            // The items line appears only for applied codes, and `isNotBlank` also hides it when
            // `itemsInfo` is empty or only whitespace, such as "   ".
            if (applied && itemsInfo.isNotBlank()) {
                val itemsInfoStyle = ICLTokens.typography.bodyTiny.copy(
                    color = colorResource(id = R.color.ColorTextSecondary)
                )
                ICLText(
                    modifier = Modifier.padding(start = 24.dp, top = 4.dp),
                    text = itemsInfo,
                    style = itemsInfoStyle
                )
            }
        }
    }
}
