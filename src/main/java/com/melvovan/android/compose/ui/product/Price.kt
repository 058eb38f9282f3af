/*
 * Draws a product price block in one of five presentations, chosen from stock, cart and discount
 * inputs. getPriceOption checks the inputs in a fixed priority order and returns a PriceType with
 * its color set; both Price and VerticalPrice call it first. Each then works out whether two
 * prices are shown and builds an optional rounded "percent off" text. Price passes the price,
 * save-in-cart and percentage texts to PriceMeasurePolicy through a custom Layout, and puts the
 * cart and auto-ship messages in the Column below it; VerticalPrice stacks every item in one
 * Column. While loading, both draw only a fixed-size skeleton box.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import kotlin.math.roundToInt

/**
 * The first matching branch wins, so the order of the when cases decides the type. For example,
 * isOutOfStock=true with listPrice "$19.99" and discountPrice "$17.99" still gives Origin. The
 * nullable flags count only when exactly true, so null acts like false.
 */
fun getPriceOption(
    discountPrice: String?,
    listPrice: String?,
    discountType: Int? = null,
    seePriceInCart: Boolean? = null,
    isOutOfStock: Boolean? = null,
    saveInCart: Boolean? = null
): PriceOption {
    return when {
        // Out of stock overrides every other input, including a valid discount.
        isOutOfStock == true ->
            PriceOption(PriceType.Origin, PriceDefaultColors.origin())

        // This is checked before saveInCart, so when both flags are true the result is
        // SeePriceInCart.
        seePriceInCart == true ->
            PriceOption(PriceType.SeePriceInCart, PriceDefaultColors.seePriceInCart())

        saveInCart == true ->
            PriceOption(PriceType.SaveInCart, PriceDefaultColors.saveInCart())

        // The prices are compared as plain strings. "$17.99" against "$17.99" gives Origin, but
        // "$17.99" against "17.99" counts as different and falls through to a discount type.
        discountPrice.isNullOrBlank() || listPrice.isNullOrBlank() || discountPrice == listPrice ->
            PriceOption(PriceType.Origin, PriceDefaultColors.origin())

        // This is reached only with two non-blank, distinct prices, so Trial uses the same
        // two-price layout as Discount with trial colors.
        discountType == 2 ->
            PriceOption(PriceType.Trial, PriceDefaultColors.trial())

        else ->
            PriceOption(PriceType.Discount, PriceDefaultColors.discount())
    }
}

/**
 * Price layout: the price texts are arranged by [PriceMeasurePolicy],
 * followed by the see-price-in-cart and auto-ship messages.
 */
@Composable
fun Price(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    discountType: Int? = null,
    seePriceInCart: Boolean? = null,
    saveInCart: Boolean? = null,
    listPrice: String? = null,
    discountPrice: String? = null,
    discountPercentage: Double? = null,
    autoShipMessage: String? = null,
    saveInCartMessage: String? = null,
    isOutOfStock: Boolean? = null
) {
    // This returns before any price logic runs. The caller's modifier is kept on the skeleton, so
    // its constraints combine with the fixed 80x24 dp size.
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(iclColors.skeleton, RoundedCornerShape(4.dp))
        )
        return
    }

    val priceOption = getPriceOption(
        discountPrice = discountPrice,
        listPrice = listPrice,
        discountType = discountType,
        seePriceInCart = seePriceInCart,
        isOutOfStock = isOutOfStock,
        saveInCart = saveInCart
    )

    // Trial is treated like Discount: both show the struck-through list price and may show a
    // percentage.
    val isDiscount = priceOption.type == PriceType.Discount || priceOption.type == PriceType.Trial
    val showSecondary = isDiscount

    // A blank message becomes null, so whitespace-only text never produces an auto-ship row.
    val autoShipText = autoShipMessage?.takeIf { it.isNotBlank() }

    // The result has three states: null when no discount type applies, "" when there is no
    // positive rounded percentage, and the formatted text otherwise. For example, 10.0 rounds to
    // 10 and replaces "{0}" with "10", while 0.4 rounds to 0 and gives "". Both null and "" are
    // hidden later. The value must not be NaN, because roundToInt throws on NaN.
    val percentageText = if (isDiscount) {
        val rounded = discountPercentage?.roundToInt()
        if (rounded != null && rounded > 0) {
            stringResource(id = R.string.ids_txt_percent_off).replace("{0}", rounded.toString())
        } else {
            ""
        }
    } else {
        null
    }

    // The test id goes on the outer Column, and the inner Layout gets a bare Modifier. The
    // Layout's children come in this order: primary, then the optional secondary, save-in-cart and
    // percentage texts. So PriceMeasurePolicy receives between one and three children, since
    // save-in-cart and the discount texts never occur together.
    Column(
        modifier = modifier.id("iCLPriceContainer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Prices, save-in-cart and percentage messages, measured by PriceMeasurePolicy
        Layout(
            modifier = Modifier,
            content = {
                // Primary price
                ICLText(
                    text = if (showSecondary && !discountPrice.isNullOrBlank()) discountPrice else listPrice ?: "",
                    modifier = Modifier.id("iCLPrimaryPrice"),
                    style = TextStyle(
                        color = priceOption.colors.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = if (priceOption.type == PriceType.SeePriceInCart) {
                            // Only the SeePriceInCart type strikes through the primary text. In
                            // that case showSecondary is false, so the struck text is the list
                            // price.
                            TextDecoration.LineThrough
                        } else {
                            null
                        }
                    )
                )

                // Secondary (strikethrough on discount)
                if (showSecondary) {
                    // For Discount and Trial, getPriceOption has already ensured that both prices
                    // are non-blank and different. So the primary shows discountPrice and this
                    // text shows listPrice.
                    ICLText(
                        text = listPrice ?: "",
                        modifier = Modifier.id("iCLSecondaryPrice"),
                        style = TextStyle(
                            color = priceOption.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }

                // Save in cart
                if (priceOption.type == PriceType.SaveInCart) {
                    // A null saveInCartMessage still emits an empty text child, so the slot exists
                    // whenever the type is SaveInCart.
                    ICLText(
                        text = saveInCartMessage ?: "",
                        modifier = Modifier.id("iCLSaveInCart"),
                        style = TextStyle(
                            color = priceOption.colors.discountMessage,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                // Percentage OFF
                if (!percentageText.isNullOrBlank()) {
                    // isNullOrBlank smart-casts percentageText to non-null here. This child
                    // appears only for Discount or Trial with a positive rounded percentage.
                    ICLText(
                        text = percentageText,
                        modifier = Modifier.id("iCLPercentageMessage"),
                        style = TextStyle(
                            color = priceOption.colors.percentage,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            },
            measurePolicy = PriceMeasurePolicy()
        )

        // See price in cart
        if (priceOption.type == PriceType.SeePriceInCart) {
            // This text is placed outside the measured Layout, so it always sits below the price
            // row rather than being arranged by PriceMeasurePolicy.
            ICLText(
                text = stringResource(id = R.string.ids_txt_see_price_in_cart),
                modifier = Modifier.id("iCLSeePriceInCart"),
                style = TextStyle(
                    color = priceOption.colors.seePriceInCart,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // AutoShip message
        if (!autoShipText.isNullOrBlank()) {
            // This row does not depend on the price type, so it still appears for out-of-stock or
            // cart-priced items.
            ICLText(
                text = autoShipText,
                modifier = Modifier.id("iCLAutoShipMessage"),
                style = TextStyle(
                    color = priceOption.colors.autoShip,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

/**
 * Stacks the price texts vertically in a single column.
 */
@Composable
fun VerticalPrice(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    discountType: Int? = null,
    seePriceInCart: Boolean? = null,
    saveInCart: Boolean? = null,
    listPrice: String? = null,
    discountPrice: String? = null,
    discountPercentage: Double? = null,
    autoShipMessage: String? = null,
    saveInCartMessage: String? = null,
    isOutOfStock: Boolean? = null
) {
    // This matches Price's loading branch: a skeleton box replaces all content and the composable
    // returns early.
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(iclColors.skeleton, RoundedCornerShape(4.dp))
        )
        return
    }

    // Unlike Price, no container test id is added here; the caller's modifier is used as given.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // getPriceOption is called inside the Column scope, but it gives the same result as in
        // Price for the same inputs.
        val priceOption = getPriceOption(
            discountPrice = discountPrice,
            listPrice = listPrice,
            discountType = discountType,
            seePriceInCart = seePriceInCart,
            isOutOfStock = isOutOfStock,
            saveInCart = saveInCart
        )

        val isDiscount = priceOption.type == PriceType.Discount || priceOption.type == PriceType.Trial
        // This follows the same rule as Price: null means no discount type, and "" means there is
        // no positive rounded percentage.
        val percentageText = if (isDiscount) {
            val rounded = discountPercentage?.roundToInt()
            if (rounded != null && rounded > 0) {
                stringResource(id = R.string.ids_txt_percent_off).replace("{0}", rounded.toString())
            } else {
                ""
            }
        } else {
            null
        }

        // Primary
        ICLText(
            text = if (isDiscount && !discountPrice.isNullOrBlank()) discountPrice else listPrice ?: "",
            modifier = Modifier.id("iCLPrimaryPrice"),
            style = TextStyle(
                color = priceOption.colors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = if (priceOption.type == PriceType.SeePriceInCart) {
                    TextDecoration.LineThrough
                } else {
                    null
                }
            )
        )

        // Secondary
        if (isDiscount) {
            // The padding comes before the id, so a lookup by id measures the text without its 4
            // dp top gap.
            ICLText(
                text = listPrice ?: "",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .id("iCLSecondaryPrice"),
                style = TextStyle(
                    color = priceOption.colors.secondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }

        // Save in cart message
        if (priceOption.type == PriceType.SaveInCart) {
            // This has no top padding, unlike the other secondary rows, so it sits directly under
            // the primary price.
            ICLText(
                text = saveInCartMessage ?: "",
                modifier = Modifier.id("iCLSaveInCart"),
                style = TextStyle(
                    color = priceOption.colors.discountMessage,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // Percentage
        if (!percentageText.isNullOrBlank()) {
            // This can only appear for Discount or Trial, so it never shares the column with the
            // save-in-cart or see-price-in-cart rows.
            ICLText(
                text = percentageText,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .id("iCLPercentageMessage"),
                style = TextStyle(
                    color = priceOption.colors.percentage,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // See price in cart
        if (priceOption.type == PriceType.SeePriceInCart) {
            // This appears only with the struck-through list price as primary, because isDiscount
            // is false for SeePriceInCart.
            ICLText(
                text = stringResource(id = R.string.ids_txt_see_price_in_cart),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .id("iCLSeePriceInCart"),
                style = TextStyle(
                    color = priceOption.colors.seePriceInCart,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // AutoShip
        if (!autoShipMessage.isNullOrBlank()) {
            // The raw message is checked with isNullOrBlank instead of a takeIf copy, which has
            // the same effect as Price's autoShipText.
            ICLText(
                text = autoShipMessage,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .id("iCLAutoShipMessage"),
                style = TextStyle(
                    color = priceOption.colors.autoShip,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

/**
 * These inputs resolve to Discount: the item is in stock, no cart flag is set, the prices differ
 * and discountType is null. The preview therefore shows "$17.99" bold and "$19.99" struck through,
 * a 10 percent text, and the auto-ship line.
 */
@Preview(showBackground = true, name = "Price")
@Composable
fun PricePreview() {
    // Left-to-right direction is fixed so the preview does not depend on the preview locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // saveInCartMessage is passed but not rendered, because the resolved type is Discount, not
        // SaveInCart.
        Price(
            state = ICLState.DEFAULT,
            listPrice = "$19.99",
            discountPrice = "$17.99",
            discountPercentage = 10.0,
            saveInCartMessage = "Save \$2.00 in cart",
            autoShipMessage = "Auto-ship & save 15%",
            isOutOfStock = false
        )
    }
}
