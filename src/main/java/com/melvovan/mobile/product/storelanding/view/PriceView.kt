/*
 * Renders a product price block: a fixed-size skeleton while loading, and otherwise a column of
 * price texts. The inputs go to getPriceOption, and the PriceType and color set it returns decide
 * which texts appear, how they are styled and which list price and percent message are derived.
 * The price texts are placed by a custom Layout using PriceMeasurePolicy, with the
 * see-price-in-cart and autoship lines stacked below it in the column.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.PriceMeasurePolicy
import com.melvovan.android.compose.ui.product.PriceType
import com.melvovan.android.compose.ui.product.getPriceOption
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import kotlin.math.roundToInt

@Composable
fun HorizontalPrice(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    quantity: Int? = null,
    isAutoShip: Boolean? = null,
    isLoggedIn: Boolean? = null,
    price: String? = null,
    listPrice: String? = null,
    discountPercent: Double? = null,
    autoShipMessage: String? = null,
    saveInCartMessage: String? = null,
    isEligible: Boolean? = null,
) {
    // Only LOADING shows the placeholder; every other state goes through the full price logic
    // below.
    if (state == ICLState.LOADING) {
        // The caller's modifier is applied to the placeholder as well as to the real Column, so
        // sizing and padding given by the caller affect both states.
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(iclColors.skeleton, RoundedCornerShape(4.dp)),
        )
    } else {
        // The arguments are passed in a different order from this function's parameters (listPrice
        // before price, isEligible before isLoggedIn), so keep that order if either signature
        // changes.
        val priceOption =
            getPriceOption(
                listPrice,
                price,
                quantity,
                isAutoShip,
                isEligible,
                isLoggedIn,
            )

        val isDiscountOrTrial =
            priceOption.type == PriceType.Discount || priceOption.type == PriceType.Trial
        // Outside Discount and Trial the list price is dropped, so the primary text falls back to
        // price.
        val displayListPrice = if (isDiscountOrTrial) listPrice else null
        // Null means the type is neither Discount nor Trial, while an empty string means it is one
        // of them but has no usable percent; both are hidden by the blank check further down.
        val percentMessage =
            if (isDiscountOrTrial) {
                // Rounding happens before the positive check, so 12.6 becomes 13 and is shown,
                // while 0.4 rounds to 0 and is discarded.
                val percentOff = discountPercent?.roundToInt()?.takeIf { it > 0 }
                // The resource text's "{0}" placeholder is replaced with the rounded number, so a
                // value of 13 puts "13" in that spot.
                percentOff?.let { stringResource(R.string.ids_txt_percent_off).replace("{0}", it.toString()) } ?: ""
            } else {
                null
            }

        Column(
            modifier = modifier.id("iCLPriceContainer"),
        ) {
            // Only the texts that pass their conditions are emitted here, so PriceMeasurePolicy
            // receives between one and four children depending on the price type.
            Layout(
                content = {
                    ICLText(
                        text = if (displayListPrice.isNullOrBlank()) price ?: "" else displayListPrice,
                        modifier = Modifier.id("iCLPrimaryPrice"),
                        style =
                            TextStyle(
                                color = priceOption.colors.primary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight(700),
                                textDecoration =
                                    if (priceOption.type == PriceType.SeePriceInCart) TextDecoration.LineThrough else null,
                            ),
                    )

                    if (isDiscountOrTrial) {
                        // Emitted only for Discount and Trial, when the primary line holds the
                        // list price; it shows price with a line-through.
                        ICLText(
                            text = price ?: "",
                            modifier = Modifier.id("iCLSecondaryPrice"),
                            style =
                                TextStyle(
                                    color = priceOption.colors.secondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400),
                                    textDecoration = TextDecoration.LineThrough,
                                ),
                        )
                    }

                    if (priceOption.type == PriceType.SaveInCart) {
                        // Emitted whenever the type is SaveInCart, even when saveInCartMessage is
                        // null, in which case the text is empty.
                        ICLText(
                            text = saveInCartMessage ?: "",
                            modifier = Modifier.id("iCLSaveInCart"),
                            style =
                                TextStyle(
                                    color = priceOption.colors.discountMessage,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(700),
                                ),
                        )
                    }

                    if (!percentMessage.isNullOrBlank()) {
                        // Non-blank only for Discount or Trial with a rounded percent above zero,
                        // as worked out above.
                        ICLText(
                            text = percentMessage,
                            modifier = Modifier.id("iCLPercentageMessage"),
                            style =
                                TextStyle(
                                    color = priceOption.colors.percentage,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(700),
                                ),
                        )
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                measurePolicy = PriceMeasurePolicy(),
            )

            // Sits outside the custom Layout, so it appears as its own row below the price line,
            // which is struck through for this type.
            if (priceOption.type == PriceType.SeePriceInCart) {
                ICLText(
                    text = stringResource(R.string.ids_txt_see_price_in_cart),
                    modifier = Modifier.id("iCLSeePriceInCart"),
                    style =
                        TextStyle(
                            color = priceOption.colors.seePriceInCart,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                        ),
                )
            }

            // Shown for any price type whenever a non-blank message is given, independent of
            // isAutoShip.
            if (!autoShipMessage.isNullOrBlank()) {
                ICLText(
                    text = autoShipMessage,
                    modifier = Modifier.id("iCLAutoShipMessage"),
                    style =
                        TextStyle(
                            color = priceOption.colors.autoShip,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                        ),
                )
            }
        }
    }
}

@Composable
@Preview
fun HorizontalPricePreview() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) { }
}
