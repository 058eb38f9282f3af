/*
 * Lays out the price area of the checkout bar as a row holding a price column followed by a fixed
 * spacer. The column becomes tappable only when the view state has a positive selected quantity,
 * and a tap there is routed through ShowOrderSummaryOnTap to cartEffects. The trailing chevron
 * icon is placed on exactly one price line when both prices apply: the struck-through original
 * price if it is distinct, otherwise the actual price, depending on isSelectedQuantityNotEmpty.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.compose.common.CartText

/**
 * Composable content of the cart checkout bar. Shows the actual price and, when it differs from
 * a non-blank original price, the original price struck through below it.
 */
@Suppress("FunctionNaming")
class CartCheckoutExpandedContent(
    private val viewState: CartViewState,
    private val cartEffects: CartEffects,
    private val actualPrice: String,
    private val originalPrice: String?,
    private val isSelectedQuantityNotEmpty: Boolean,
) {
    @Suppress("LongMethod")
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a selected quantity of zero or less, the plain modifier is kept and the column
            // has no tap handler at all.
            Column(
                modifier = Modifier
                    .let { modifier ->
                        if (viewState.selectedQuantity > 0) {
                            // Remembered per cartEffects so recomposition reuses the same tap
                            // handler instead of creating a new one each frame.
                            val clickAction = remember(cartEffects) { ShowOrderSummaryOnTap(cartEffects) }
                            modifier.consumeTouchEvents(onTap = clickAction)
                        } else {
                            modifier
                        }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The chevron goes on the actual price only when no distinct original price exists
                // (equal to actual, null or blank) and isSelectedQuantityNotEmpty is true;
                // otherwise endImageIcon is null. Example: actual "10.00" with original null and
                // the flag true gives a chevron here, while original "12.00" gives none here
                // because the chevron moves to the struck-through line.
                val images = SpanImages(
                    endImageColor = ICLTokens.colors.colorTextSecondary,
                    endImageSize = 20.sp,
                    endImageIcon = if ((actualPrice == originalPrice || originalPrice
                    == null || originalPrice.isBlank()) && isSelectedQuantityNotEmpty
                    ) R.drawable.ic_chevron_up_grey else null,
                )
                // buildSpannable yields a pair, the display text and the inline content for its
                // span images, and both are passed together to the CartText below.
                val (actualText, actualSpan) = buildSpannable(
                    actualPrice, spanImages = images, padding = 2.dp
                )
                // Step-based auto size picks a font size between 8 and 18 sp that fits one line;
                // ellipsis applies only if even 8 sp does not fit.
                CartText(
                    text = actualText,
                    modifier = Modifier.melvovanId("bottom_discount_price"),
                    style = ICLTokens.typography.titleH4.withoutLineHeight(),
                    color = ICLTokens.colors.colorTextPrimary,
                    autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 18.sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    inlineContent = actualSpan
                )
                // This is the exact negation of the price part of the chevron test above. A
                // distinct, non-blank original price adds a second line that always carries the
                // chevron, whatever isSelectedQuantityNotEmpty is. The null check precedes isBlank
                // so the smart cast allows that call.
                if (actualPrice != originalPrice && originalPrice != null && !originalPrice.isBlank()) {
                    val (originalText, originalSpan) = buildSpannable(
                        originalPrice,
                        spanImages = SpanImages(
                            endImageColor = ICLTokens.colors.colorTextSecondary,
                            endImageSize = 20.sp,
                            endImageIcon = R.drawable.ic_chevron_up_grey,
                        ),
                        padding = 2.dp
                    )
                    // Secondary line, smaller and struck through, auto-sized between 6 and 14 sp
                    // on a single line.
                    CartText(
                        text = originalText,
                        modifier = Modifier.melvovanId("bottom_total_price"),
                        style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                        color = ICLTokens.colors.colorTextSecondary,
                        autoSize = TextAutoSize.StepBased(minFontSize = 6.sp, maxFontSize = 14.sp),
                        textDecoration = TextDecoration.LineThrough,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        inlineContent = originalSpan
                    )
                }
            }
            // Fixed 32 dp gap after the price column inside the row.
            Spacer(modifier = Modifier.width(32.dp))
        }
    }

}
