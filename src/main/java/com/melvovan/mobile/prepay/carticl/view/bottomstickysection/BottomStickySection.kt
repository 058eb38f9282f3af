/*
 * Builds the bottom sticky part of the cart screen in Compose: the free-shipping or shop-eligible
 * banner and its container color, the order summary breakdown, the checkout button, the promo-code
 * and total row, and a start-shopping button. Cart values come from the Cart.CartModel inside
 * CartDetail and from Shipping, and user actions go back out through optional callbacks supplied
 * by the caller. CartDetailSection reads the discount-expansion flag and the shipping destination
 * from a CartViewModelICL taken from the Koin root scope, so that view model must be registered
 * before those rows compose. getStickyBkgColor and FreeShippingSection test the same flags in the
 * same order, so the container color matches the banner that is drawn. getRatio is plain Kotlin
 * and works out a width share from two label strings and the account language.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.withStyle
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.detail.CartDetailItem
import com.melvovan.mobile.prepay.carticl.view.detail.CartDetailTitle
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Constraints
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.getPx
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.view.availableitemlist.cartLabelShadow
import com.melvovan.mobile.prepay.carticl.model.PromoCodeViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.cart.base.CartICLException
import com.newrelic.agent.android.NewRelic
import timber.log.Timber

/**
 * Hosts the reached-free-shipping banner with the same 16/8/16 padding that FreeShippingSection
 * applies, without needing any cart data.
 */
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
    // The add-on flag is tested before the banner flag, so when both are true the add-on's blue
    // wins, the same order FreeShippingSection uses to pick its block.
    if (model?.showShopEligibleItemsAddon == true) {
        return colorResource(id = R.color.ContainerColorBgBlue)
    } else if (model?.showFreeShippingBanner == true) {
        // A null ratio counts as 0, so 100 or 120 gives green while 99 or null gives blue;
        // FreeShippingSection uses the same 100 threshold to choose between its two banners.
        return if ((model.freeShippingRatio ?: 0) >= 100) {
            colorResource(id = R.color.ContainerColorBgGreen)
        } else {
            colorResource(id = R.color.ContainerColorBgBlue)
        }
    } else {
        // This is also the result for a null model, because both safe-call checks above then fail.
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
        // Any null link in the chain gives a null model, and then both branches below skip, so the
        // section emits nothing and takes no space.
        detail?.cart?.cart
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("FreeShippingSection", e)
        null
    }
    // The if chain has no else, so a cart with neither flag set draws nothing here even though
    // cartModel is present.
    run {
        // Checked first, in the same order as getStickyBkgColor, so a cart with both flags shows
        // only the eligible-items block.
        if (cartModel != null && cartModel.showShopEligibleItemsAddon == true) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // remember keyed on eligibleAdOnCb keeps one wrapper lambda across recompositions
                // and makes a new one only when the caller passes a different callback. Each tap
                // logs the shop_eligible_item_click event first and then forwards to the callback.
                // An exception from either step goes to HandleExceptionUtils, so it does not
                // escape the click handler.
                EligibleSectionWhenNotFree(cartModel, enableAddOn, remember(eligibleAdOnCb) {
                    {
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
                // Ratio 100 or more shows the reached banner on the green container. A lower or
                // null ratio shows the remaining-amount banner on blue.
                if ((cartModel.freeShippingRatio ?: 0) >= 100) {
                    FreeShipSectionWhenFree()
                } else {
                    // When shipping is null, the remaining-amount banner is skipped and only the
                    // padded empty column remains. The shipping object itself is not passed in;
                    // only its presence matters.
                    shipping?.let {
                        // A null subtotal or gap becomes an empty string before it is put into the
                        // message template.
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
 * Banner for carts that reached free shipping: a fixed icon and a localized message with its free
 * word drawn bold. It reads no cart data, so its content depends only on resources.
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
        // The free word is put into the template at {0} and then searched for again in the result,
        // so the bold span lands on the inserted word.
        val freeText = stringResource(R.string.ids_cart_qualify_free_shipping_app_free)
        val text = stringResource(R.string.ids_cart_qualify_free_shipping_app)
            .replace("{0}", freeText)
        // Bold the "free" part inside the message
        val annotatedText = buildAnnotatedString {
            append(text)
            // indexOf takes the first occurrence of the free word in the filled message, and the
            // span runs for exactly its length.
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
        // All three banner variants in this file pass the same id string, and the text is limited
        // to two lines with an ellipsis.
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
 * Banner for carts below the threshold. It fills {0} with the subtotal and {1} with the remaining
 * gap, bolds both amounts, and can add a shop button after the text.
 */
@Composable
fun FreeShipSectionWhenNotFree(subTotal: String, gap: String, enableAddOn: Boolean? = false, addOnCb: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.ContainerColorBgBlue)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // String.replace substitutes every occurrence of each placeholder. For example, subtotal
        // "$30" and gap "$20" replace {0} and {1} wherever they appear in the template.
        val text = stringResource(R.string.ids_shop_by_price_banner_message)
            .replace("{0}", subTotal).replace("{1}", gap)
        // Bold both the remaining gap and the subtotal amounts
        val annotatedText = buildAnnotatedString {
            append(text)
            // The gap is matched at its last occurrence and the subtotal at its first. When both
            // amounts render as the same text, e.g. "$25" twice, the two searches can then land on
            // different occurrences instead of bolding one of them twice.
            val startIndex = text.lastIndexOf(gap)
            addStyle(SpanStyle(color = colorResource(R.color.ColorTextPrimary), fontWeight = FontWeight(700)), startIndex, startIndex + gap.length)
            val startIndex1 = text.indexOf(subTotal)
            addStyle(SpanStyle(color = colorResource(R.color.ColorTextPrimary), fontWeight = FontWeight(700)), startIndex1, startIndex1 + subTotal.length)
        }
        // weight(1F) gives the text whatever width the optional button leaves, so a long message
        // ellipsizes inside two lines instead of pushing the button out of the row.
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
        // Only an explicit true shows the button; false and null both hide it.
        if (enableAddOn == true) {
            // The id string here differs from the one the eligible-items variant passes to
            // ShopButtonSection.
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
    // A null banner title becomes empty text, but the blue row and the optional button are still
    // drawn.
    val shopTitle = cart.shopEligibleBannerTitle ?: ""
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(id = R.color.ContainerColorBgBlue)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = buildAnnotatedString {
                // The title is passed through parseHtmlToAnnotatedString and appended into a fresh
                // AnnotatedString. Its weight(1f) leaves the button its natural width.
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
        // Same rule as the remaining-amount banner: the button shows only for an explicit true.
        if (enableAddOn == true) {
            ShopButtonSection("com.melvovan:id/bottom_shop_eligible", addOnCb)
        }
    }
}

// Order summary block of the bottom sticky section: item total and discounts, subtotal,
// shipping, store credit, tax and duty, rewards and the order total.
@Composable
fun CartDetailSection(
    modifier: Modifier = Modifier,
    cartDetail: CartDetail, // all cart detail data
    shipping: Shipping? = null, // selected or default shipping data
    shippingCountry: String? = null,
    rewardsCb: (() -> Unit)? = null,
    changeDestinationCb: (() -> Unit)? = null,
    cartDetailTvDestinationCb: (() -> Unit)? = null,
    orderSummaryExpandCb: ((Boolean) -> Unit)? = null
) {
    // With a null cart model, the function returns before emitting anything, so not even the title
    // row appears.
    val cart = cartDetail.cart.cart ?: return
    // Captured at composition time for the RTL check on the shipping line and nowhere else here.
    val context = LocalContext.current
    // Base style for the summary. Each row derives its own size, weight or color with copy, so
    // changing this affects every row that does not override the changed field.
    val style = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )

    Column(
        modifier = modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn first and always shown. orderSummaryExpandCb is handed straight to
        // it.
        CartDetailTitle(orderSummaryExpandCb)

        Column(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The item-total row, the discount row and the divider after them appear only when
            // checkIfZero says savings is not zero. Otherwise the summary starts at the subtotal.
            if (checkIfZero(cart.savings).not()) {
                // Every value other than an empty string, null included, picks the order-value
                // label; only "" picks the merchandise-value label. Both append the selected
                // count, e.g. "label (3)".
                val labelOrderValue = if (shippingCountry != "") {
                    stringResource(id = R.string.ids_lbl_order_value) + " (" + cartDetail.selectedCount + ")"
                } else {
                    stringResource(id = R.string.ids_lbl_merchandise_value_brazil) + " (" + cartDetail.selectedCount + ")"
                }
                CartDetailItem(
                    startModifier = Modifier.id("com.melvovan:id/bottom_item_total_start_text"),
                    endModifier = Modifier.id("com.melvovan:id/bottom_item_total_end_text"),
                    startText = labelOrderValue,
                    endText = cart.orderValue ?: "",
                    startStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                    endStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                    padding = PaddingValues(bottom = 4.dp)
                )

                val discountBreakdown = cart.discountBreakdown
                val couponCode = discountBreakdown?.couponCode
                val codeDiscounts = discountBreakdown?.codeDiscounts
                val comboDiscounts = discountBreakdown?.comboDiscounts
                val productDiscounts = discountBreakdown?.productDiscounts
                // A plain discount row is used when there is no breakdown or nothing is itemized.
                // A coupon counts only when both its code and its amount are non-blank, and combo
                // and product discounts must also be blank. For example, code "SAVE10" with a
                // blank codeDiscounts and blank combo and product gives the plain row. Any
                // non-blank comboDiscounts gives the expandable row.
                if ((discountBreakdown == null
                            || (((couponCode.isNullOrBlank() || codeDiscounts.isNullOrBlank())
                            && comboDiscounts.isNullOrBlank())
                            && productDiscounts.isNullOrBlank()))
                ) {
                    CartDetailItem(
                        startModifier = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                        endModifier = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                        startText = stringResource(id = R.string.ids_lbl_discounts),
                        endText = cart.savings ?: "",
                        startStyle = style,
                        endStyle = style.copy(
                            color = colorResource(id = R.color.ColorTextErrorDiscount),
                            lineHeight = 20.sp
                        )
                    )
                } else {
                    // The view model is fetched from the Koin root scope whenever this branch
                    // composes. Its isDiscountDetailExpand value drives the chevron, the click
                    // toggle and whether the breakdown below is drawn.
                    val cartViewModel =  CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModelICL>()
                    CartDetailItem(
                        startModifier = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                        endModifier = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                        startText = stringResource(id = R.string.ids_lbl_discounts),
                        endText = cart.savings ?: "",
                        startStyle = style.copy(fontSize = 16.sp),
                        endStyle = style.copy(
                            color = colorResource(id = R.color.ColorTextErrorDiscount),
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        ),
                        startIcon = if (cartViewModel.isDiscountDetailExpand.value) R.drawable.chevron_down else R.drawable.chevron_up,
                        startIconColor = colorResource(id = R.color.ColorTextPrimary),
                        onStartIconClick = {
                             cartViewModel.isDiscountDetailExpand.value = cartViewModel.isDiscountDetailExpand.value.not()
                        }
                    )
                  
                    // When expanded, SetDiscountsBreakDown adds one row per non-blank discount
                    // kind under the discount line.
                    if( cartViewModel.isDiscountDetailExpand.value) {
                        cart.discountBreakdown?.let {
                            SetDiscountsBreakDown(it)
                        }
                    }
                }

                // A 1dp divider with Margins top 16 and bottom 16 closes the item-and-discount
                // block. It belongs to the savings branch, so it disappears together with that
                // block.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setMargins(Margins(top = 16, bottom = 16))
                        .height(1.dp)
                        .background(colorResource(id = R.color.ColorDivider))
                )
            }

            // The subtotal row is always shown once the cart model exists, with empty text when
            // subTotal is null.
            CartDetailItem(
                startModifier = Modifier.id("com.melvovan:id/bottom_subtotal_start_text"),
                endModifier = Modifier.id("com.melvovan:id/bottom_subtotal_end_text"),
                startText = stringResource(id = R.string.ids_lbl_subtotal),
                endText = cart.subTotal ?: "",
                startStyle = style,
                endStyle = style,
                padding = PaddingValues(bottom = 4.dp)
            )

            // Shipping rows need at least one selected item and a non-null shipping object. With
            // zero selected items or null shipping, nothing about shipping is drawn.
            if (cartDetail.selectedCount != 0 && shipping != null) {
                // With a method: the cost row, the destination line with its change link, and an
                // optional discount row. The let returns Unit, which is non-null, so the ?: run
                // prompt below runs only when the method is null.
                shipping.method?.let {
                    Column(
                        modifier = Modifier.padding(vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        CartDetailItem(
                            startModifier = Modifier.id("com.melvovan:id/bottom_shipping_start_text"),
                            endModifier = Modifier.id("com.melvovan:id/bottom_shipping_end_text"),
                            startText = stringResource(id = R.string.ids_lbl_shipping),
                            endText = cart.shippingCost ?: "",
                            startStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                            endStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                            padding = PaddingValues(0.dp)
                        )

                        // When isHidingShippingMethodEnableForOrderSummary() is true, the text is
                        // the view model's shippingDestination, with null becoming "". Otherwise
                        // it is the method's name; here it still refers to the shipping method
                        // from the outer let, not the view model.
                        val shippingDestination =
                            CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModelICL>().run {
                                if (isHidingShippingMethodEnableForOrderSummary()) {
                                    this.shippingDestination.value ?: ""
                                } else {
                                    it.name
                                }
                            }

                        // In RTL the pipe goes before the trimmed destination, otherwise after it,
                        // so it sits between the destination and the appended change label, e.g.
                        // "Paris | " followed by the change text.
                        val shippingText = if(NonBusinessUtils.isRTL(context)) {
                            " | ${shippingDestination!!.trim()}"
                        } else {
                            "${shippingDestination!!.trim()} | "
                        }

                        // Two spans in one text: the destination in the secondary color, then the
                        // change label in the link color.
                        val annotatedString = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.ColorTextSecondary),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(shippingText)
                            }
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.ColorTextLink),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(stringResource(id = R.string.ids_btn_change))
                            }
                        }

                        // The clickable covers the whole line, not only the change word, and
                        // invokes changeDestinationCb. The line also has an end margin of 128
                        // through setMargins.
                        ICLText(
                            text = annotatedString,
                            modifier = Modifier
                                .id("com.melvovan:id/bottom_change_destination")
                                .setMargins(Margins(end = 128))
                                .fillMaxWidth()
                                .clickable {
                                    changeDestinationCb?.invoke()
                                },
                            style = TextStyle(lineHeight = 20.sp)
                        )

                        // The shipping promo row appears only when the chosen method carries a
                        // non-blank shippingDiscount, and its amount is drawn in the discount
                        // color.
                        if (it.shippingDiscount.isNullOrBlank().not()) {
                            CartDetailItem(
                                startModifier = Modifier.id("com.melvovan:id/bottom_shipping_discount_start_text"),
                                endModifier = Modifier.id("com.melvovan:id/bottom_shipping_discount_end_text"),
                                startText = stringResource(id = R.string.ids_cart_checkout_shippingpromo),
                                endText = it.shippingDiscount,
                                startStyle = style,
                                endStyle = style.copy(
                                    color = colorResource(id = R.color.ColorTextErrorDiscount),
                                )
                            )
                        }
                    }
                } ?: run {
                    // Shown when shipping exists but has no method: an estimates heading, then a
                    // link-colored line whose tap invokes cartDetailTvDestinationCb.
                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_get_shipping_estimates),
                        modifier = Modifier.id("com.melvovan:id/bottom_shipping_estimates"),
                        style = style.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400)
                        )
                    )
                    ICLText(
                        text = stringResource(id = R.string.ids_cart_select_destination),
                        modifier = Modifier
                            .id("com.melvovan:id/bottom_select_destination")
                            .clickable {
                                cartDetailTvDestinationCb?.invoke()
                            },
                        style = style.copy(
                            color = colorResource(id = R.color.ColorTextLink)
                        )
                    )
                }
            }

            // The store credit row appears only for a non-blank storeCreditApplied.
            if (cart.storeCreditApplied.isNotNullOrBlank()) {
                CartDetailItem(
                    startModifier = Modifier.id("com.melvovan:id/bottom_store_credits_start_text"),
                    endModifier = Modifier.id("com.melvovan:id/bottom_store_credits_end_text"),
                    startText = stringResource(id = R.string.ids_lbl_store_credit),
                    endText = cart.storeCreditApplied ?: "",
                    startStyle = style,
                    endStyle = style
                )
            }

            // No tooltip callback is passed here, so tapping a tax help icon in the summary falls
            // back to showTooltip inside TextAndDutyCompose.
            SetTaxAndDuty(tax = cart.dutyAndTax)

            // The rewards row is always drawn, with empty text when rewards is null. Its info icon
            // forwards to rewardsCb.
            CartDetailItem(
                startModifier = Modifier.id("com.melvovan:id/bottom_rewards_credits_start_text"),
                endModifier = Modifier.id("com.melvovan:id/bottom_rewards_credits_end_text"),
                startText = stringResource(id = R.string.ids_lbl_rewards_credit),
                endText = cart.rewards ?: "",
                startStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                endStyle = style.copy(
                    color = colorResource(id = R.color.ColorTextErrorDiscount),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400)
                ),
                startIcon = R.drawable.ic_icl_info,
                startIconColor = colorResource(id = R.color.ColorTextSecondary),
                onStartIconClick = {
                    rewardsCb?.invoke()
                }
            )

            // The model is read again through cartDetail rather than the local cart. The green
            // gift banner appears only when promotionalRewardsInDay is non-null and non-blank.
            cartDetail.cart.cart?.promotionalRewardsInDay?.let { promotionalRewards ->
                if (promotionalRewards.isNotBlank()) {
                    val rewardsModifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.ContainerColorBgGreen),
                            shape = roundedCorners8
                        )
                        .padding(horizontal = 8.dp, vertical = 10.dp)

                    Row(
                        modifier = rewardsModifier,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_lined_gift),
                            contentDescription = "",
                            modifier = Modifier.size(48.dp).padding(8.dp),
                            tint = colorResource(id = R.color.ColorTextSecondary)
                        )
                        ICLText(
                            text = cartDetail.cart.cart?.promotionalRewardsInDay ?: "",
                            style = style.copy(
                                color = colorResource(id = R.color.ColorTextSecondary),
                                fontWeight = FontWeight.Normal,
                                fontSize = 14.sp,
                                lineHeight = 18.sp,
                            )
                        )
                    }
                }
            }

            // A second divider separates everything above from the order total, with the same
            // margins as the first.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .setMargins(Margins(top = 16, bottom = 16))
                    .height(1.dp)
                    .background(colorResource(id = R.color.ColorDivider))
            )

            // The total row is the largest text in the summary, drawn at 24sp with a 30sp line
            // height.
            CartDetailItem(
                startModifier = Modifier.id("com.melvovan:id/bottom_order_total_start_text"),
                endModifier = Modifier.id("com.melvovan:id/bottom_order_total_end_text"),
                startText = stringResource(id = R.string.ids_lbl_total),
                endText = cart.orderTotal ?: "",
                startStyle = style.copy(fontSize = 24.sp, lineHeight = 30.sp),
                endStyle = style.copy(fontSize = 24.sp, lineHeight = 30.sp),
                padding = PaddingValues(0.dp)
            )
        }
    }
}

/**
 * Itemized rows under the expanded discount line, each added on its own. The coupon row needs both
 * code and amount to be non-blank, the same rule CartDetailSection uses to choose the expandable
 * row, so at least one row appears whenever that section calls this.
 */
@Composable
private fun SetDiscountsBreakDown(down: Cart.CartModel.DiscountBreakDown) {
    val style =
        TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            lineHeight = 20.sp,
        )
    // The coupon code is the label and codeDiscounts the amount, drawn in the discount color.
    if (!down.couponCode.isNullOrBlank() && !down.codeDiscounts.isNullOrBlank()) {
        CartDetailItem(
            startText = down.couponCode ?: "",
            endText = down.codeDiscounts ?: "",
            startStyle = style,
            endStyle = style.copy(color = colorResource(id = R.color.ColorTextErrorDiscount)),
        )
    }
    // The combo label comes from resources, and the amount is the raw comboDiscounts string.
    if (!down.comboDiscounts.isNullOrBlank()) {
        CartDetailItem(
            startText = stringResource(id = R.string.ids_txt_combo),
            endText = down.comboDiscounts ?: "",
            startStyle = style,
            endStyle = style.copy(color = colorResource(id = R.color.ColorTextErrorDiscount)),
        )
    }
    // Product discounts follow the same pattern as combo, with their own label.
    if (!down.productDiscounts.isNullOrBlank()) {
        CartDetailItem(
            startText = stringResource(id = R.string.ids_lbl_product_discounts),
            endText = down.productDiscounts ?: "",
            startStyle = style,
            endStyle = style.copy(color = colorResource(id = R.color.ColorTextErrorDiscount)),
        )
    }
}

/**
 * Draws the tax notice and up to five tax lines from a DutyAndTax; a null tax draws nothing.
 * taxTooltipCb reaches only the tax entry.
 */
@Composable
fun SetTaxAndDuty(
    tax: DutyAndTax?,
    taxTooltipCb: (() -> Unit)? = null,
) {
    val style =
        TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp,
        )
    tax?.run {
        this.taxTips?.content?.let {
            // A null flag counts as false. When the flag is true, the notice uses the discount
            // color at regular weight; otherwise it uses the primary color in bold.
            val isTaxErr = this.taxTips?.isTaxCollectedOnDelivery ?: false
            if (isTaxErr) {
                ICLText(
                    text = it,
                    color = colorResource(R.color.ColorTextErrorDiscount),
                    style = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                )
            } else {
                ICLText(
                    text = it,
                    color = colorResource(R.color.ColorTextPrimary),
                    style = style.copy(fontSize = 16.sp, fontWeight = FontWeight(700)),
                )
            }
        }
        // Each TextAndDutyCompose call draws nothing when its entry or that entry's label is null,
        // so only the present entries take space, 4dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TextAndDutyCompose(this@run.dutiesAndTaxes)
            TextAndDutyCompose(this@run.duties)
            TextAndDutyCompose(this@run.vat)
            // Only this entry gets the caller's tooltip callback. The others always fall back to
            // showTooltip when they have help content.
            TextAndDutyCompose(this@run.tax, false, taxTooltipCb)
            // Included VAT is the only entry drawn in the gray text color.
            TextAndDutyCompose(this@run.includedVat, true)
        }
    }
}

// Draws the tax text block: the tax label with its optional help icon and tooltip,
// plus the description and content texts.
@Composable
fun TextAndDutyCompose(taxes: DutiesAndTaxes?, useTextColorGray: Boolean = false, taxTooltipCb: (() -> Unit)? = null) {
    // The chosen color also tints the inline info icon and the text color of the clickable label.
    val textStyle = TextStyle(
        color = if (useTextColorGray) colorResource(R.color.Gray800) else colorResource(R.color.ColorTextPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        lineHeight = 24.sp
    )
    // With a null entry or a null label, the whole row is skipped.
    taxes?.label?.let { originLabel ->
        var taxLabel = originLabel
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label's width is capped at half the screen width in dp; for example, a 360dp
                // screen gives 180dp.
                val screenWidthDp = LocalConfiguration.current.screenWidthDp
                val dp = screenWidthDp / 2
                // Label and description are measured as one paragraph against
                // getPx(screenWidthDp). If that wraps past one line, a line break goes before the
                // first "(" in the label, so "Duties (estimated)" becomes "Duties" and then
                // "(estimated)" on the next line. A label without "(" stays as it is.
                if (Paragraph(
                        text = taxLabel + taxes.description,
                        style = textStyle,
                        constraints = Constraints(maxWidth = getPx(screenWidthDp)),
                        density = LocalDensity.current,
                        fontFamilyResolver = LocalFontFamilyResolver.current
                    ).lineCount > 1
                ) {
                    taxLabel = taxLabel.replaceFirst("(", "\n(")
                }
                // With non-blank help content, the label gets a trailing 24sp info icon and the
                // whole label becomes clickable. Otherwise a plain label is drawn with a different
                // id string and no click.
                if (taxes.helpContent.isNotNullOrBlank()) {
                    // This key connects the appended inline slot to its entry in the map below, so
                    // both places must use the same string.
                    val iconKey = "imageId"
                    val inlineContentMap = mapOf(
                        iconKey to InlineTextContent(
                            Placeholder(
                                width = 24.sp, height = 24.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_icl_info),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(2.dp)
                                    .size(20.dp),
                                tint = textStyle.color
                            )
                        }
                    )
                    val taxLabelText = buildAnnotatedString {
                        append(taxLabel)
                        appendInlineContent(iconKey)
                    }
                    val context = LocalContext.current
                    // The caller's callback wins. Only when it is null does the ?: call
                    // showTooltip, with the help title and content passed through
                    // cmsConvertToContent and nulls turned into empty strings.
                    val showTaxTooltip: () -> Unit = {
                        taxTooltipCb?.invoke() ?: showTooltip(
                            context,
                            taxes.helpTitle?.cmsConvertToContent(context).orEmpty(),
                            taxes.helpContent.cmsConvertToContent(context).orEmpty()
                        )
                    }
                    // The label text is capped at half the screen width and five lines, and the
                    // inline icon is carried through inlineContent.
                    ICLText(
                        modifier = Modifier.widthIn(max = dp.dp).id("com.melvovan:id/bottom_tax_label")
                            .clickable { showTaxTooltip() },
                        text = taxLabelText,
                        color = textStyle.color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp,
                        maxLines = 5,
                        inlineContent = inlineContentMap
                    )
                } else {
                    ICLText(
                        modifier = Modifier.id("com.melvovan:id/bottom_tax_label_without_icon")
                            .widthIn(max = dp.dp),
                        text = taxLabel,
                        maxLines = 5,
                        style = textStyle
                    )
                }
                // The description goes under the label only when it is non-blank.
                if (taxes.description.isNotNullOrBlank()) {
                    ICLText(text = taxes.description ?: "", style = textStyle)
                }
            }
            // The amount sits on the right. The weighted left column leaves it just the width it
            // needs, and null content shows as empty.
            ICLText(
                text = taxes.content ?: "",
                style = textStyle,
            )
        }
    }
}

/**
 * Full-width bottom button whose look, label and callback argument depend on cartDetail.hasErrors.
 */
@Composable
fun CheckoutButton(
    cartDetail: CartDetail,
    checkoutButtonCb: ((Boolean) -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 12.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The callback gets false when the cart has errors, true when checkout can proceed.
        if (cartDetail.hasErrors) {
            // The error variant stays enabled so a tap still reaches checkoutButtonCb, with the
            // warning colors and a different id string.
            ICLFilledButton(
                modifier = Modifier.id("com.melvovan:id/bottom_error_in_cart")
                    .fillMaxWidth(),
                contentPadding = ButtonPaddings.large,
                colors = FilledButtonColors.warning,
                text = stringResource(id = R.string.ids_error_in_cart),
                enabled = true,
                onClick = {
                    checkoutButtonCb?.invoke(false)
                }
            )
        } else {
            ICLFilledButton(
                modifier = Modifier.id("com.melvovan:id/bottom_checkout")
                    .fillMaxWidth(),
                contentPadding = ButtonPaddings.large,
                colors = FilledButtonColors.primary,
                text = stringResource(id = R.string.ids_ttl_checkout),
                enabled = true,
                onClick = {
                    checkoutButtonCb?.invoke(true)
                }
            )
        }
    }
}

// The bottom sticky section's promo-code row: the applied promo code with its edit link,
// or the add-promo-code link, next to the order total price.
@Composable
fun HasDiscountTextSection(
    totalPrice: String? = null,
    originalOrderTotal: String? = null,
    orderDiscount: OrderDiscount? = null,
    promoCodeViewData: PromoCodeViewData? = null,
    clCodeStatusWrapCb: (() -> Unit)? = null,
    stickyTotalPriceCb: (() -> Unit)? = null,
) {
    // Only the top corners are rounded. The shadow, the background and the clip all use this same
    // shape.
    val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    // Modifiers apply in order: the shadow and background are set up before clip, and the 16/12
    // padding lies inside the clipped area.
    Row(
        modifier = Modifier
            .setMargins(Margins(0, 0, 8))
            .fillMaxWidth()
            .wrapContentHeight()
            .cartLabelShadow(shape, 16.dp)
            .background(colorResource(id = R.color.ColorBgWhite), shape)
            .clip(shape)
            .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-blank discountText picks the applied-code layout; a null orderDiscount or blank
        // text picks the add-promo-code link. Both halves take the width left by the price column
        // and invoke clCodeStatusWrapCb when tapped.
        if (!orderDiscount?.discountText.isNullOrBlank()) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(id = R.color.ColorBgWhite))
                    .clickable(
                        onClick = { clCodeStatusWrapCb?.invoke() }
                    )
                    .id("com.melvovan:id/bottom_edit_promo_code"),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    // The tag icon uses the emphasis color only when validApplied is true; false
                    // or null gives the disabled color.
                    Icon(
                        painterResource(id = R.drawable.ic_promotion_green),
                        contentDescription = "ic_promotion_green",
                        Modifier.size(20.dp),
                        if (orderDiscount?.validApplied == true) colorResource(id = R.color.ColorTextEmphasisTrial) else colorResource(
                            id = R.color.ColorTextDisabled
                        ),
                    )

                    // Without promoCodeViewData, this line holds only the icon, while the edit
                    // link below is still drawn.
                    if (promoCodeViewData != null) {
                        // Because the text begins with the code, indexOf returns 0 and the bold
                        // span covers exactly the code. For "SAVE10" plus " applied", that is
                        // characters 0 to 6.
                        val text = promoCodeViewData.appliedPromoCode + " " + promoCodeViewData.status
                        val style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp
                        )
                        val builder = AnnotatedString.Builder()
                        builder.append(text)
                        val start = text.indexOf(promoCodeViewData.appliedPromoCode)
                        // The code is drawn in the emphasis color when isEligible is true and in
                        // the disabled color otherwise. The status text keeps the primary color.
                        builder.addStyle(
                            style = SpanStyle(
                                color = if (promoCodeViewData.isEligible) colorResource(id = R.color.ColorTextEmphasisTrial) else colorResource(
                                    id = R.color.ColorTextDisabled
                                ),
                                fontWeight = FontWeight.Bold
                            ),
                            start = start,
                            end = start + promoCodeViewData.appliedPromoCode.length
                        )
                        ICLText(
                            text = builder.toAnnotatedString(),
                            modifier = Modifier.padding(start = 0.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = style
                        )
                    }
                }
                // The 24dp start padding equals the 20dp icon plus the 4dp spacing, so the edit
                // link lines up under the code text.
                ICLText(
                    text = stringResource(R.string.ids_cart_edit_promo_code),
                    modifier = Modifier.padding(start = 24.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 20.sp
                    )
                )
            }
        } else {
            // The empty state has a fixed 36dp height and shows only the add-promo-code link.
            Row(
                Modifier
                    .weight(1f)
                    .background(colorResource(id = R.color.ColorBgWhite))
                    .clickable(
                        onClick = { clCodeStatusWrapCb?.invoke() }
                    )
                    .height(36.dp)
                    .id("com.melvovan:id/bottom_edit_promo_code"),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    text = stringResource(R.string.ids_btn_add_promo_code),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextLink),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 20.sp
                    )
                )
            }
        }
        // The price column takes its natural width on the right. Tapping it, including the
        // chevron, invokes stickyTotalPriceCb.
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
            modifier = Modifier
                .id("com.melvovan:id/bottom_open_order_summary")
                .wrapContentWidth()
                .background(colorResource(id = R.color.ColorBgWhite))
                .clickable(
                    onClick = { stickyTotalPriceCb?.invoke() }
                ),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.End
            ) {
                // The current total is shown in bold, and a null total shows as empty text.
                ICLText(
                    modifier = Modifier.id("com.melvovan:id/bottom_discount_price"),
                    text = totalPrice ?: "",
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 24.sp
                    )
                )
                // The struck-through original total appears only when it differs from totalPrice;
                // two nulls count as equal and hide it.
                if (originalOrderTotal != totalPrice) {
                    ICLText(
                        modifier = Modifier.id("com.melvovan:id/bottom_total_price"),
                        text = originalOrderTotal ?: "",
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextDisabled),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            textDecoration = TextDecoration.LineThrough,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_up_grey),
                contentDescription = "image description",
                modifier = Modifier.size(20.dp),
                tint = colorResource(
                    id = R.color.ColorTextPrimary
                )
            )
        }
    }
}

/**
 * 底部入口按钮的比例
 */
@Throws
fun getRatio(delete:String, moveToList: String):Float{
    try{
        // The longer label is checked first. If it has at least 13 characters and moveToList is
        // more than 2.6 times the length of delete (with delete's length floored at 1), the result
        // is delete/moveToList; otherwise it is 0.5. For example, lengths 6 and 17 give 17/6 ≈
        // 2.83, so the result is 6/17 ≈ 0.353. Lengths 6 and 12 fail the 13 check and give 0.5.
        val ratio = Math.max(delete.length, moveToList.length).let {
            if(it >= 13 && moveToList.length.toFloat() / Math.max(1, delete.length) > 2.6f){
                delete.length.toFloat() / Math.max(1, moveToList.length)
            }else{
                0.5f
            }
        }.let { wholeRatio -> wholeRatio }.let { tmp -> kotlin.math.max(0.34925374f, tmp) }
        // A language code containing "bg" always gets the floor value, whatever the label lengths.
        // If reading the language code throws, the error is logged through Timber, reported to
        // NewRelic as a CartICLException, and the floor value is returned.
        return runCatching {
            if(MelvoVanAccountManager.getLanguageCode().contains("bg")){
                0.34925374f
            }else{
                ratio
            }
        }.getOrElse {
            Timber.e("getRatio error: $it")
            NewRelic.recordHandledException(CartICLException("getRatio", it))
            0.34925374f
        }
    }catch(e: Exception) {
        // An exception thrown before runCatching is handled here and yields 0 rather than the
        // floor value.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRatio", e)
        return 0.toFloat()
    }
}

/**
 * A single full-width start-shopping button inside a white card with rounded top corners and a
 * shadow, with a 16 end margin.
 */
@Throws
@Composable
fun StartShoppingButton(startShopCb: (() -> Unit)? = null){
    val defShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .setMargins(
                Margins(
                    end = 16,
                ))
            .cartLabelShadow(defShape, 16.dp)
            .background(colorResource(R.color.ColorBgWhite), defShape)
            .padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp))
            .clip(defShape)
    ){
        ICLFilledButton(
            contentPadding = ButtonPaddings.large,
            colors = FilledButtonColors.primary,
            modifier = Modifier
                .id("com.melvovan:id/bottom_start_shopping")
                .fillMaxWidth(),
            text = stringResource(R.string.ids_gen_start_shopping),
            maxLines = 1,
            enabled = true,
            onClick = {
                try {
                    // An exception thrown by the caller's callback goes to HandleExceptionUtils
                    // instead of escaping the click handler.
                    startShopCb?.invoke()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        )
    }
}
