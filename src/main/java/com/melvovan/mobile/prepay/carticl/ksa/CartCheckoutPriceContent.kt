/*
 * Lays out the cart's price column, aligned to the end. The actual price is always shown. An
 * original price line appears beneath it only when that price is non-blank and differs from the
 * actual price. The column opens the order summary on tap, but only while
 * viewState.selectedQuantity is above zero. The up-chevron is drawn on exactly one line: on the
 * original price when that line exists, and otherwise on the actual price when
 * isSelectedQuantityNotEmpty is true.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

internal class CartCheckoutPriceContent(
    private val viewState: CartViewState,
    private val cartEffects: CartEffects,
    private val actualPrice: String,
    private val originalPrice: String?,
    private val isSelectedQuantityNotEmpty: Boolean,
) {

    @Composable
    operator fun invoke() {
        // remember(cartEffects) keeps the same click lambda across recompositions, and recreates
        // it only when cartEffects changes.
        val modifier = if (viewState.selectedQuantity > 0) {
            Modifier
                .padding(start = 8.dp, end = 12.dp)
                .clickable(
                    onClick = remember(cartEffects) {
                        { cartEffects.showOrderSummary() }
                    },
                )
        } else {
            // With a quantity of zero or less, the padding stays the same but there is no click
            // target, so the summary cannot be opened.
            Modifier.padding(start = 8.dp, end = 12.dp)
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The chevron sits on the actual price only when no separate original price line is shown
            val actualPriceSpannable = buildSpannable(
                text = actualPrice,
                images = SpanImages(
                    foregroundColor = ICLTokens.colors.colorTextSecondary,
                    fontSize = 20.sp,
                    spanChevron = if ((actualPrice != originalPrice && !originalPrice.isNullOrBlank()) || !isSelectedQuantityNotEmpty) {
                        null
                    } else {
                        R.drawable.ic_chevron_up_grey
                    },
                ),
                padding = 2.dp,
            )
            // The text and inlineContent both come from the same buildSpannable result, so the
            // chevron placeholder in the text resolves to its image. The text auto-sizes between
            // 8sp and 18sp on one line before it ellipsizes.
            Text(
                text = actualPriceSpannable.first(),
                modifier = Modifier.melvovanId("bottom_discount_price"),
                color = ICLTokens.colors.colorTextPrimary,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 8.sp,
                    maxFontSize = 18.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                inlineContent = actualPriceSpannable.second,
                style = ICLTokens.typography.titleH4.withoutLineHeight(),
            )

            // A null original, a blank one, or one equal to the actual price hides this line
            // entirely.
            if (actualPrice != originalPrice && originalPrice != null && !originalPrice.isBlank()) {
                val originalPriceSpannable = buildSpannable(
                    text = originalPrice,
                    images = SpanImages(
                        foregroundColor = ICLTokens.colors.colorTextSecondary,
                        fontSize = 20.sp,
                        spanChevron = R.drawable.ic_chevron_up_grey,
                    ),
                    padding = 2.dp,
                )
                // This secondary line is drawn smaller, auto-sizing from 6sp to 14sp, in the
                // secondary text colour. It always carries the chevron.
                Text(
                    text = originalPriceSpannable.first(),
                    modifier = Modifier.melvovanId("bottom_total_price"),
                    color = ICLTokens.colors.colorTextSecondary,
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 6.sp,
                        maxFontSize = 14.sp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    inlineContent = originalPriceSpannable.second,
                    style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                )
            }
        }
    }
}
