package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import androidx.compose.runtime.remember
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.parseHtmlToAnnotatedString

@Composable
fun PreviewFreeShippingSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FreeShipSectionWhenFree()
    }
}

// Blue while the add-on offer or an unfinished free-shipping banner shows, green once free shipping is reached.
@Composable
fun getStickyBkgColor(model: Cart.CartModel?): Color {
    // Checked first, so the add-on offer keeps the background blue even when the free-shipping
    // banner flag is also true.
    if (model?.showShopEligibleItemsAddon == true) {
        return colorResource(id = R.color.ContainerColorBgBlue)
    } else if (model?.showFreeShippingBanner == true) {
        // A null ratio counts as 0, so the banner stays blue; a ratio of 100 or more, including
        // overshoot such as 120, turns it green.
        return if ((model.freeShippingRatio ?: 0) >= 100) {
            colorResource(id = R.color.ContainerColorBgGreen)
        } else {
            colorResource(id = R.color.ContainerColorBgBlue)
        }
    } else {
        // Also reached when the model itself is null.
        return colorResource(id = R.color.ColorBgWhite)
    }
}

// Free shipping part of the bottom sticky cart area: shows the shop-eligible items block,
// the free shipping banner, or nothing, depending on the cart flags.
@Composable
fun FreeShippingSection(
    modifier: Modifier = Modifier,
    shipping: Shipping?,
    detail: CartDetail? = null,
    enableAddOn: Boolean? = false,
    addOnCb: (() -> Unit)? = null,
    eligibleAdOnCb: (() -> Unit)? = null,
) {
    // Compose allows no try/catch around composable calls, so only the model lookup is guarded.
    val cartModel = try {
        detail?.cart?.cart
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("FreeShippingSection", e)
        null
    }
    run {
        // The shop-eligible add-on block takes priority over the banner when both flags are set,
        // and a null flag counts as false.
        if (cartModel != null && cartModel.showShopEligibleItemsAddon == true) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // remember keys the click lambda on eligibleAdOnCb, so the child gets the same
                // instance across recompositions until the callback changes.
                EligibleSectionWhenNotFree(cartModel, enableAddOn, remember(eligibleAdOnCb) {
                    {
                        // If logging the event throws, the callback is skipped and the error is
                        // reported, not rethrown from the click.
                        try {
                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder().asName("shop_eligible_item_click").build(),
                            )
                            eligibleAdOnCb?.invoke()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                })
            }
        } else if (cartModel != null && cartModel.showFreeShippingBanner == true) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null ratio counts as 0, so the not-free variant shows; 100 or more means free
                // shipping is reached.
                if ((cartModel.freeShippingRatio ?: 0) >= 100) {
                    FreeShipSectionWhenFree()
                } else {
                    // With no shipping, only the padded empty column is laid out.
                    shipping?.let {
                        // A missing subtotal or gap is passed as an empty string.
                        FreeShipSectionWhenNotFree(
                            cartModel.subTotal ?: "",
                            cartModel.freeShippingGap ?: "",
                            enableAddOn,
                            addOnCb,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Banner for carts that already qualify for free shipping, with the word for "free" shown in bold
 * inside the message.
 */
@Composable
fun FreeShipSectionWhenFree() {
    Row(
        modifier = Modifier
            .background(colorResource(R.color.ContainerColorBgGreen))
            .padding(top = 2.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cart_free_shipping_icl),
            contentDescription = "image description",
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.None
        )
        val freeText = stringResource(R.string.ids_cart_qualify_free_shipping_app_free)
        val text = stringResource(R.string.ids_cart_qualify_free_shipping_app)
            .replace("{0}", freeText)
        // Bold the "free" part inside the message
        val annotatedText = buildAnnotatedString {
            // Styling relies on the translated message containing freeText verbatim after
            // substitution, so the range covers exactly the inserted word.
            append(text)
            val index = text.indexOf(freeText)
            addStyle(
                SpanStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontWeight = FontWeight(700)
                ),
                index,
                index + freeText.length
            )
        }
        ICLText(
            text = annotatedText,
            modifier = Modifier.id("com.melvovan:id/free_shipping_bar"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(400),
                color = colorResource(R.color.ColorTextPrimary),
            )
        )
    }
}

/**
 * Banner giving the subtotal and the remaining gap as preformatted strings, with an optional
 * shop-more button.
 */
@Composable
fun FreeShipSectionWhenNotFree(subTotal: String, gap: String, enableAddOn: Boolean? = false, addOnCb: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.ContainerColorBgBlue)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Placeholders are swapped by plain text replacement, so every "{0}" and every "{1}" is
        // replaced, and the amounts are inserted as given.
        val text = stringResource(R.string.ids_shop_by_price_banner_message)
            .replace("{0}", subTotal).replace("{1}", gap)
        // Bold both the remaining gap and the subtotal amounts
        val annotatedText = buildAnnotatedString {
            append(text)
            // lastIndexOf picks the later occurrence when the gap text also appears earlier, for
            // example inside the subtotal. That matches the {1} slot only when the template puts
            // {1} after {0}.
            val startIndex = text.lastIndexOf(gap)
            addStyle(SpanStyle(color = colorResource(R.color.ColorTextPrimary), fontWeight = FontWeight(700)), startIndex, startIndex + gap.length)
            // indexOf picks the first occurrence, which is the {0} slot when {0} comes first in
            // the template.
            val startIndex1 = text.indexOf(subTotal)
            addStyle(SpanStyle(color = colorResource(R.color.ColorTextPrimary), fontWeight = FontWeight(700)), startIndex1, startIndex1 + subTotal.length)
        }
        // weight(1F) gives the message the leftover width, so the optional button keeps its own
        // size at the end and the text ellipsizes after two lines instead.
        Row(modifier = Modifier.weight(1F), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            ICLText(
                text = annotatedText,
                modifier = Modifier.id("com.melvovan:id/free_shipping_bar"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(R.color.ColorTextPrimary),
                )
            )
        }
        // A null enableAddOn is treated the same as false, so the button appears only for an
        // explicit true.
        if (enableAddOn == true) {
            ShopButtonSection("com.melvovan:id/bottom_shop_more", addOnCb)
        }
    }
}

/*
 * Row with the shop-eligible banner title and, when add-on is enabled,
 * the shop button.
 */
@Composable
fun EligibleSectionWhenNotFree(cart: Cart.CartModel, enableAddOn: Boolean? = false, addOnCb: (() -> Unit)? = null) {
    // A null banner title falls back to an empty string, so the blue row still renders.
    val shopTitle = cart.shopEligibleBannerTitle ?: ""
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(id = R.color.ContainerColorBgBlue)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title only the width the button leaves, so a long title is cut at
        // two lines with an ellipsis rather than pushing the button out.
        ICLText(
            text = buildAnnotatedString {
                append(shopTitle.parseHtmlToAnnotatedString())
            },
            modifier = Modifier.weight(1f)
                .id("com.melvovan:id/free_shipping_bar"),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                lineHeight = 20.sp,
                fontSize = 14.sp,
                color = colorResource(R.color.ColorTextPrimary),
                fontWeight = FontWeight(400)
            )
        )
        // enableAddOn is nullable, so comparing with true treats both null and false as off; the
        // shop button appears only for an explicit true.
        if (enableAddOn == true) {
            ShopButtonSection("com.melvovan:id/bottom_shop_eligible", addOnCb)
        }
    }
}
