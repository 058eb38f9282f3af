/*
 * Draws the right-aligned price block of the cart footer. The actual price is always shown on top.
 * When it differs from a non-blank original price, the original price is shown below it, struck
 * through, and both lines shrink to fit one line each. When the view state's selected quantity is
 * above zero, a tap on the block runs a PriceModifierAction built from cartEffects.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

class CartCheckoutPriceContent(
    private val viewState: CartViewState,
    private val cartEffects: CartEffects,
    private val actualPrice: String,
    private val originalPrice: String?,
    private val isSelectedQuantityNotEmpty: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding is applied before clickable, so the 8dp start and 12dp end strips lie outside
        // the tap area.
        var priceModifier = Modifier.padding(
            start = 8.dp,
            end = 12.dp
        )
        // With a selected quantity of 0 the block is not clickable. This check reads
        // viewState.selectedQuantity, while the chevron choice below uses the separate
        // isSelectedQuantityNotEmpty flag.
        if (viewState.selectedQuantity > 0) {
            // remember keyed on cartEffects keeps one action instance across recompositions and
            // builds a new one only when cartEffects changes.
            priceModifier = priceModifier.clickable(
                onClick = remember(cartEffects) { PriceModifierAction(cartEffects) }
            )
        }
        Column(
            modifier = priceModifier,
            horizontalAlignment = Alignment.End
        ) {
            // The chevron goes on the actual price only when no struck-through original price is shown
            val (actualText, actualInlineContent) = buildSpannable(
                actualPrice,
                SpanImages(
                    endIconTint = ICLTokens.colors.colorTextSecondary,
                    endIconSize = 20.sp,
                    endIcon = if (!(actualPrice != originalPrice && !originalPrice.isNullOrBlank()) && isSelectedQuantityNotEmpty) R.drawable.ic_chevron_up_grey else null
                ),
                2.dp
            )
            // StepBased autosize tries sizes from 18sp down to 8sp to fit the single line; if even
            // 8sp overflows, the text is ellipsized.
            Text(
                text = actualText,
                modifier = Modifier.melvovanId("bottom_discount_price"),
                color = ICLTokens.colors.colorTextPrimary,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 18.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                inlineContent = actualInlineContent,
                style = withoutLineHeight(ICLTokens.typography.titleH4)
            )
            // Example: actual 90 and original 100 show both lines, with the chevron on the
            // original; an original that is null, blank or also 90 shows only the actual price.
            if (actualPrice != originalPrice && !originalPrice.isNullOrBlank()) {
                // Unlike the actual price, this chevron is not gated on
                // isSelectedQuantityNotEmpty.
                val (originalText, originalInlineContent) = buildSpannable(
                    originalPrice,
                    SpanImages(
                        endIconTint = ICLTokens.colors.colorTextSecondary,
                        endIconSize = 20.sp,
                        endIcon = R.drawable.ic_chevron_up_grey
                    ),
                    2.dp
                )
                // The same one-line fit rule applies with a 14sp to 6sp range; the secondary color
                // and the line-through set the old price apart.
                Text(
                    text = originalText,
                    modifier = Modifier.melvovanId("bottom_total_price"),
                    color = ICLTokens.colors.colorTextSecondary,
                    autoSize = TextAutoSize.StepBased(minFontSize = 6.sp, maxFontSize = 14.sp),
                    textDecoration = TextDecoration.LineThrough,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    inlineContent = originalInlineContent,
                    style = withoutLineHeight(ICLTokens.typography.bodySmall)
                )
            }
        }
    }
}
