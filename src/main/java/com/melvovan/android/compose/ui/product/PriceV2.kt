/*
 * Shows a product price. While `state` is LOADING, it draws an 80 by 24 dp rounded skeleton block.
 * Otherwise `getPriceOption` turns the nullable inputs into a type and a set of colors. The type
 * chooses between a single "see price in cart" text and a `Layout` of up to three texts, and the
 * colors style each one. `PriceMeasurePolicy` decides where those texts are placed.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun PriceV2(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    discountPercent: Int? = null,
    isSale: Boolean? = null,
    isTrial: Boolean? = null,
    price: String? = null,
    primaryPrice: String? = null,
    saveInCartMessage: String? = null,
    isInCart: Boolean? = null,
) {
    // Loading ignores every price argument. It still applies the caller's `modifier` to the
    // skeleton, so size or padding set by the caller still takes effect.
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(
                    color = iclColors.skeleton,
                    shape = RoundedCornerShape(4.dp),
                ),
        )
    } else {
        // Only a Discount or Trial type shows a struck-through second price. Any other type shows
        // just `price` as the main text.
        val priceOption = getPriceOption(primaryPrice, price, discountPercent, isSale, isInCart, isTrial)
        val showDiscountPrice = priceOption.type == PriceType.Discount || priceOption.type == PriceType.Trial
        // For example, with a Discount type, `primaryPrice` "9.99" and `price` "12.99`, the bold
        // text is "9.99" and "12.99" appears struck through. If `primaryPrice` is blank or null,
        // the code falls back to `price`, so both texts read "12.99". A null `price` gives an
        // empty string.
        val primaryPriceText = (if (showDiscountPrice) primaryPrice else null)
            ?.takeIf { it.isNotBlank() }
            ?: price.orEmpty()

        Box(
            modifier.id(
                id = "iCLPriceContainer"
            )
        ) {
            // SeePriceInCart replaces all price text with the localized string.
            if (priceOption.type == PriceType.SeePriceInCart) {
                ICLText(
                    text = stringResource(R.string.ids_txt_see_price_in_cart),
                    modifier = Modifier.id("iCLSeePriceInCart"),
                    style = TextStyle(
                        color = priceOption.colors.seePriceInCart,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                    ),
                )
            } else {
                // The children are emitted as primary, then the struck-through price, then the
                // save message. The measure policy therefore receives one to three measurables in
                // that order, depending on the type.
                Layout(
                    modifier = Modifier,
                    measurePolicy = PriceMeasurePolicy(),
                    content = {
                        ICLText(
                            text = primaryPriceText,
                            modifier = Modifier.id("iCLPrimaryPrice"),
                            style = TextStyle(
                                color = priceOption.colors.primary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight(700),
                            )
                        )
                        if (showDiscountPrice) {
                            // This text is added only for Discount or Trial. When `price` is null
                            // it is still added, with empty text.
                            ICLText(
                                text = price.orEmpty(),
                                modifier = Modifier.id("iCLSecondaryPrice"),
                                style = TextStyle(
                                    color = priceOption.colors.secondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400),
                                    textDecoration = TextDecoration.LineThrough,
                                )
                            )
                        }
                        if (priceOption.type == PriceType.SaveInCart) {
                            // This text is added only for the SaveInCart type. A null
                            // `saveInCartMessage` still adds an empty text.
                            ICLText(
                                text = saveInCartMessage.orEmpty(),
                                modifier = Modifier.id("iCLSaveInCart"),
                                style = TextStyle(
                                    color = priceOption.colors.discountMessage,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(700),
                                ),
                            )
                        }
                    },
                )
            }
        }
    }
}
