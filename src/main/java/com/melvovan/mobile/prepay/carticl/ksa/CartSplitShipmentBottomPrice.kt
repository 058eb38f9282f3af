/*
 * Shows the bottom price block as a right-aligned column: the actual price, plus an original price
 * below it when that price differs and is not blank. When isSelectedQuantityNotEmpty is true, a
 * grey up-chevron is attached to the bottom-most price shown. The column becomes clickable only
 * when viewState.selectedQuantity is above zero, and a tap then runs SelectQuantityClickAction
 * with the cart effects. The clickable area and the chevron depend on two separate inputs,
 * selectedQuantity and isSelectedQuantityNotEmpty.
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

class CartSplitShipmentBottomPrice(
    private val viewState: CartViewState,
    private val cartEffects: CartEffects,
    private val actualPrice: String?,
    private val originalPrice: String?,
    private val isSelectedQuantityNotEmpty: Boolean
) {
    @Composable
    fun Content() {
        // The padding comes before the clickable modifier, so the touch area includes the 8dp
        // start and 12dp end insets.
        val clickableModifier =  Modifier
            .padding(start = 8.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
            .then(
                if (viewState.selectedQuantity > 0) {
                    // Keying remember on cartEffects keeps the same click action across
                    // recompositions until the effects object changes.
                    Modifier.clickable(onClick = remember(cartEffects) {
                        SelectQuantityClickAction(cartEffects)
                    })}
                else {
                    Modifier
                }
            )
        Column(
            modifier = clickableModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The chevron sits on the original price when it is shown, otherwise on the actual price
            val chevronIcon = if (actualPrice != originalPrice && originalPrice.isNullOrBlank().not()) {
                null
            } else if(isSelectedQuantityNotEmpty) {
                R.drawable.ic_chevron_up_grey
            }else{
                null
            }
            // For example, with actual "90", original "100" and a non-empty quantity, the chevron
            // is null here and goes on the original price instead; with original null, it goes
            // here.
            val (actualPriceText, actualPriceInlineContent) = buildSpannable(
                text = actualPrice,
                imagesConfig = SpanImages(rightImg = chevronIcon, imageSize = 20.sp, textColor = ICLTokens.colors.colorTextSecondary),
                spaceSize = 2.dp
            )
            // Step-based auto size shrinks the text from 18sp down to 8sp to keep it on one line,
            // and it is ellipsized only if it still does not fit at 8sp.
            Text(
                text = actualPriceText,
                modifier = Modifier.melvovanId("bottom_discount_price"),
                color = ICLTokens.colors.colorTextPrimary,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 18.sp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                inlineContent = actualPriceInlineContent,
                style = ICLTokens.typography.titleH4.withoutLineHeight(),
            )
            // This repeats the chevron condition above, so when the quantity is not empty exactly
            // one of the two Texts carries the chevron.
            if (actualPrice != originalPrice && originalPrice.isNullOrBlank().not()) {
                val (originalPriceText, originalPriceInlineContent) = buildSpannable(
                    text = originalPrice,
                    imagesConfig = SpanImages(rightImg = if (isSelectedQuantityNotEmpty) R.drawable.ic_chevron_up_grey else null, imageSize = 20.sp, textColor = ICLTokens.colors.colorTextSecondary),
                    spaceSize = 2.dp
                )
                // Uses a smaller 6–14sp auto-size range and the secondary colour, so this price
                // reads as less prominent than the actual price.
                Text(
                    text = originalPriceText,
                    modifier = Modifier.melvovanId("bottom_total_price"),
                    color = ICLTokens.colors.colorTextSecondary,
                    autoSize = TextAutoSize.StepBased(minFontSize = 6.sp, maxFontSize = 14.sp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    inlineContent = originalPriceInlineContent,
                    style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                )
            }
        }
    }
}
