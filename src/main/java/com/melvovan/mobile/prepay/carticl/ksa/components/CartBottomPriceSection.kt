/*
 * Draws the price column at the end of the cart's bottom bar, with the price to pay on top. When a
 * non-blank original price differs from it, that original price goes below it, smaller and struck
 * through. A grey up-chevron is added to at most one line: the struck-through line whenever it is
 * shown, otherwise the top line when isSelectedQuantityNotEmpty is true. The column responds to
 * taps through CartPriceClickAction only when the view state has a positive selectedQuantity.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.TextAutoSize
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

/**
 * All inputs are fixed at construction, and invoke() renders them. Whether the column is clickable
 * depends on viewState.selectedQuantity, while the top chevron depends on the separate
 * isSelectedQuantityNotEmpty flag.
 */
internal class CartBottomPriceSection(
        private val viewState: CartViewState,
        private val cartEffects: CartEffects,
        private val actualPrice: String,
        private val originalPrice: String?,
        private val isSelectedQuantityNotEmpty: Boolean
) {

    @Composable
    operator fun invoke() {

        // Both branches use the same padding and differ only in the click handler. With a
        // selectedQuantity of zero or less, the column looks the same but ignores taps.
        val modifier =
                if (viewState.selectedQuantity > 0) {
                    Modifier.padding(start = 8.dp, end = 12.dp).clickable(
                            onClick = CartPriceClickAction(cartEffects)
                    )
                } else Modifier.padding(start = 8.dp, end = 12.dp)

        // Alignment.End right-aligns both lines, so the shorter struck-through price sits flush
        // under the price to pay.
        Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
        ) {
            val actualCostSpan =
                    buildSpannable(
                            actualPrice,
                            spanImages =
                                    SpanImages(
                                            spanColor = ICLTokens.colors.colorTextSecondary,
                                            spanSize = 20.sp,
                                            // The chevron goes on the original price when that one is shown
                                            spanRightImage =
                                                    if (isSelectedQuantityNotEmpty &&
                                                            (actualPrice == originalPrice ||
                                                                    originalPrice.isNullOrBlank())
                                                    ) {
                                                        // Example: with actualPrice "50" and originalPrice
                                                        // "50" or null, and a non-empty selection, the
                                                        // chevron goes here. With originalPrice "80" the
                                                        // test fails and the chevron moves to the
                                                        // struck-through line instead.
                                                        R.drawable.ic_chevron_up_grey
                                                    } else null
                                    ),
                            imagePlaceholderSize = 2.dp
                    )
            // Auto-sizing steps the font down from 18sp toward 8sp to keep a long price on one
            // line. The ellipsis only applies if the text still overflows at 8sp.
            Text(
                    modifier = Modifier.melvovanId("bottom_discount_price"),
                    text = actualCostSpan.first(),
                    inlineContent = actualCostSpan.second,
                    color = ICLTokens.colors.colorTextPrimary,
                    autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 18.sp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = ICLTokens.typography.titleH4.withoutLineHeight(),
            )
            // This is the exact negation of the price test for the top chevron, so whenever this
            // line is drawn the top line has no chevron.
            val showTotalCost = actualPrice != originalPrice && !originalPrice.isNullOrBlank()
            if (showTotalCost) {
                // orEmpty() only satisfies the type, since showTotalCost already excludes null and
                // blank.
                val totalCostSpan =
                        buildSpannable(
                                originalPrice.orEmpty(),
                                spanImages =
                                        SpanImages(
                                                spanColor = ICLTokens.colors.colorTextSecondary,
                                                spanSize = 20.sp,
                                                spanRightImage = R.drawable.ic_chevron_up_grey
                                        ),
                                imagePlaceholderSize = 2.dp
                        )
                // The 14sp to 6sp range and the secondary colour set this line apart as the
                // reference price. Its chevron does not depend on isSelectedQuantityNotEmpty.
                Text(
                        modifier = Modifier.melvovanId("bottom_total_price"),
                        text = totalCostSpan.first(),
                        color = ICLTokens.colors.colorTextSecondary,
                        textDecoration = TextDecoration.LineThrough,
                        inlineContent = totalCostSpan.second,
                        autoSize = TextAutoSize.StepBased(minFontSize = 6.sp, maxFontSize = 14.sp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                )
            }
        }
    }
}
