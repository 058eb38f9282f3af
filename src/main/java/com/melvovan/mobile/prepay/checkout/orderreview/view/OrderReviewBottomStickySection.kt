/*
 * Renders the sticky bottom area of checkout order review: a collapsible order detail sheet, an
 * order total bar, an optional transaction fee warning, the place order button and terms text. It
 * also renders the price breakdown rows, tax and duty rows, and the thank-you page's tax rows.
 * OrderReviewDetailSection reads the view model's isOrderSummaryExpand flag to choose between the
 * collapsed bar and the expanded detail, but never writes that flag: expand, collapse and
 * place-order requests only go out through the callbacks, so the view changes only when the caller
 * updates the state. isExpandable and isShowOrderSummary decide, per CheckoutFlow, whether the
 * real total is shown and whether the bar can open. The detail rows read the current Order from
 * orderLiveData and its orderSummary.data, while getFontSize and clickableWithDebounce are shared
 * helpers for fitting one-line text and throttling taps.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailTitle
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAllLineItems
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderCharity
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.coins
import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailItem
import com.melvovan.mobile.prepay.carticl.ui.composables.CheckoutShippingDetailItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import com.melvovan.android.compose.ui.theme.UIConfig
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.lineHeight20
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.theme.lineHeight24
import com.melvovan.mobile.commons.extentions.px
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import androidx.compose.foundation.layout.widthIn
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.carticl.model.CartTailText
import com.melvovan.mobile.prepay.carticl.ui.views.showTooltip
import com.melvovan.mobile.prepay.util.CartPriceParser
import kotlin.text.replaceFirst

// The order review detail section lays out the order summary, the place order
// button and the terms text.
@Composable
fun OrderReviewDetailSection(
    modifier: Modifier = Modifier,
    viewModel: OrderReviewViewModelR,
    order: Order,
    onOrderSummaryExpandChange: ((Boolean) -> Unit)? = null,
    onOrderDetailClick: (() -> Unit)? = null,
    onTransactionFeesClick: (() -> Unit)? = null,
    onPlaceOrderClick: (() -> Unit)? = null,
    flow: CheckoutFlow = CheckoutFlow.Simple
) {
    // Only the top corners are rounded. The same shape is used for both the background and the
    // clip of the expanded detail, so its content cannot draw outside the curve.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The empty click handler makes the whole sticky area take taps itself, so taps on its blank
    // parts are not handled by content laid out beneath it.
    Column(
        modifier = modifier
            .clickable { }
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Switches between no content and the order detail sheet, following the view model's
        // expand flag. The old content fades out over the first 150 ms. The new content fades in
        // from 150 to 300 ms, because tween(150, 150) is a 150 ms duration with a 150 ms delay, so
        // the two are never fully visible at the same time.
        AnimatedContent(
            targetState = viewModel.isOrderSummaryExpand.value,
            transitionSpec = {
                (fadeIn(
                    animationSpec = tween(150,150)
                ) togetherWith fadeOut(animationSpec = tween(150)))
                    .using(SizeTransform { initialSize, targetSize ->
                        if (targetState) {
                            // When expanding, the width reaches the target by 150 ms while the
                            // height is still the initial one. The height then grows during the
                            // remaining 150 ms of the 300 ms transition. For example, going from
                            // 0x0 to 360x500 passes through 360x0 at 150 ms.
                            keyframes {
                                IntSize(targetSize.width, initialSize.height) at 150
                                durationMillis = 300
                            }
                        } else {
                            // Collapsing reverses the order: the height reaches the target first,
                            // at 150 ms, while the width stays put. The width then follows by 300
                            // ms.
                            keyframes {
                                IntSize(initialSize.width, targetSize.height) at 150
                                durationMillis = 300
                            }
                        }
                    })
            }, label = "AnimatedContent"
        ) { targetExpanded ->
            if (targetExpanded) {
                // The trailing lambda declares a parameter, so this call resolves to the
                // OrderDetailSection overload with onToggle, not the one with two no-argument
                // callbacks. Closing the sheet ignores the passed value and always reports false
                // to the caller.
                OrderDetailSection(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(colorResource(R.color.ColorBgWhite), shape)
                        .clip(shape),
                    viewModel,
                    onOrderDetailClick,
                    { expand -> onOrderSummaryExpandChange?.invoke(false) })
            }
        }
        // Computed once per composition and used twice. It gates the real total text and, passed
        // as hasDiscount, enables both the bar's click and its chevron. When it is false the bar
        // can never be tapped open.
        val isExpandable = isExpandable(flow, order, viewModel)
        // The bar shares the expand state with AnimatedContent above, so its height, label and
        // fonts follow the same flag. The total is replaced by the placeholder "--.--" unless the
        // summary may be shown and the order is also expandable. Tapping the bar only reports true
        // to the caller.
        OrderTotalSection(viewModel.isOrderSummaryExpand,
                          if (isShowOrderSummary(flow, viewModel) && isExpandable) order.orderTotal else "--.--",
                          { onOrderSummaryExpandChange?.invoke(true) },
                          hasDiscount = isExpandable)
        // The warning, button and terms sit in their own white column with 8 dp between items. It
        // is padded on the sides and bottom but not on top, so it follows directly under the total
        // bar.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.ColorBgWhite))
                .padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The fee warning appears only when the view model's saTransactionShowControl check
            // passes. Its learn-more link forwards to onTransactionFeesClick.
            if (viewModel.saTransactionShowControl()) {
                AdditionalTransactionFeesWarning(onTransactionFeesClick)
            }
            // CMS text for the country wins over the bundled string resource
            val placeOrderDefault = stringResource(R.string.ids_btn_place_order)
            // remember keeps one derived state across recompositions, and the bundled default is
            // captured when that state is first created. A country CMS entry under the key
            // replaces the default; a missing key falls back to it.
            val placeOrderText by remember {
                derivedStateOf {
                    viewModel.cmsDataSource.cmsKeysForCountry["IDS_BTN_PLACE_ORDER"] ?: placeOrderDefault
                }
            }
            // Inside one click, the summary is asked to collapse first and the order request is
            // sent second. A null callback simply skips its step.
            PlaceOrderButton(flow, placeOrderText) {
                onOrderSummaryExpandChange?.invoke(false)
                onPlaceOrderClick?.invoke()
            }
            val tocDefault = stringResource(R.string.ids_by_clicking_place_order_toc)
            // Same pattern as the button label: the country's CMS terms text wins, and the bundled
            // string is used when the key is missing.
            val tocText by remember {
                derivedStateOf {
                    viewModel.cmsDataSource.cmsKeysForCountry["IDS_BY_CLICKING_PLACE_ORDER_TOC"] ?: tocDefault
                }
            }
            GeneralTOC(tocText)
        }
    }
}



/**
 * Decides whether the total bar may open the detail sheet. Express Google requires a chosen
 * shipping method, and Express PayPal is always expandable. Every other flow needs a review result
 * with a shipping address, an available shipping method, a non-blank order total, and at least one
 * line item not marked restricted (a null isRestricted counts as allowed).
 */
fun isExpandable(
    checkoutFlow: CheckoutFlow = CheckoutFlow.Simple,
    order: Order,
    viewModel: OrderReviewViewModelR,
): Boolean {
    return try {
        when (checkoutFlow) {
            CheckoutFlow.ExpressGoogle -> viewModel.orderReviewResult?.shippingMethod != null
            CheckoutFlow.ExpressPaypal -> true
            else -> {
                // A null review result gives false through the elvis branch. For example, a result
                // with an address, an available method, total "$20.00" and items [restricted,
                // unrestricted] passes. With items [restricted] only, any() finds nothing and the
                // result is false; a null item list also gives false.
                viewModel.orderReviewResult?.let {
                    viewModel.orderReviewResult?.shippingAddress != null
                            && viewModel.orderReviewResult?.shippingMethod?.isAvailable == true
                            && order.orderTotal.isNotNullOrBlank()
                            && it.getAllLineItems()?.any { it.isRestricted != true } == true
                } ?: false
            }
        }
    } catch (e: Exception) {
        // Any exception while reading the review result is reported under the Checkout tag and
        // treated as not expandable. The bar then stays closed and shows the placeholder total.
        HandleExceptionUtils.handleException("isExpandable", e, "Checkout")
        false
    }
}

/**
 * Decides whether the real total may be shown. The two express flows use exactly the same checks
 * as isExpandable. The other flows defer to the view model's showOrderSummary, and any exception
 * is reported and counts as false.
 */
fun isShowOrderSummary(
    checkoutFlow: CheckoutFlow = CheckoutFlow.Simple,
    viewModel: OrderReviewViewModelR,
): Boolean {
    return try {
        when (checkoutFlow) {
            CheckoutFlow.ExpressGoogle -> viewModel.orderReviewResult?.shippingMethod != null
            CheckoutFlow.ExpressPaypal -> true
            else -> viewModel.showOrderSummary()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isShowOrderSummary", e, "Checkout")
        false
    }
}

/**
 * Renders a bordered warning box with an info icon, the fee warning text and a trailing learn-more
 * link. Only taps that land on the link's characters call onLearnMoreClick; taps on the warning
 * sentence do nothing.
 */
@Composable
fun AdditionalTransactionFeesWarning(
    onLearnMoreClick: (() -> Unit)? = null,
) {
    // Border, background and inner padding all use the same rounded 8 dp shape, and the 8 dp
    // padding insets only the icon and text.
    val warning =
        Modifier
            .border(1.dp, colorResource(R.color.BoxColorBorderWarning), roundedCorners8)
            .background(
                color = colorResource(R.color.BoxColorBgWarning),
                shape = roundedCorners8,
            )
            .padding(PaddingValues(8.dp))
    Row(
        modifier = warning,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // icon
        Icon(
            painter = painterResource(R.drawable.icon_info_golden),
            contentDescription = "warning",
            modifier = Modifier
                .padding(PaddingValues(1.dp))
                .size(16.dp),
            tint = colorResource(R.color.ColorTextWarning)
        )
        // warning text
        val reviewPolicy = stringResource(R.string.ids_lbl_learn_more)
        // The warning string and a single space come first, then the link text in the link colour.
        // The link carries a string annotation tagged with its own text, which the click handler
        // below uses to tell link taps from other taps.
        val annotatedString = buildAnnotatedString {
            append(stringResource(R.string.ids_transcation_fee_warning))
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.ColorTextLink)
                )
            ) {
                // The annotation starts exactly where the link text begins, so offsets inside the
                // warning sentence carry no annotation.
                pushStringAnnotation(
                    tag = reviewPolicy,
                    annotation = reviewPolicy
                )
                append(reviewPolicy)
            }
        }
        val textStyle = TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
        )
        // onClick receives the character offset under the tap. Querying annotations at that single
        // offset returns the link annotation only when the offset falls within the link. For
        // example, a tap on the first word of the warning finds nothing and is ignored.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                val annot = annotatedString
                    .getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()
                if (annot != null) {
                    onLearnMoreClick?.invoke()
                }
            },
            style = textStyle,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Expanded detail sheet: a title row whose close action calls onToggle, then the detail rows
 * padded 20 dp at the sides and 8 dp on top. onDetailClick becomes the content's subtotal click,
 * which SubTotalSection wires to the reward credit info icon. No tax handler is passed, so the tax
 * row's help icon falls back to the CMS tooltip.
 */
@Composable
fun OrderDetailSection(
    modifier: Modifier = Modifier,
    viewModel: OrderReviewViewModelR,
    onDetailClick: (() -> Unit)? = null,
    onToggle: ((Boolean) -> Unit)? = null,
) {
    Column(
        modifier = modifier.background(
            Color.Transparent
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CartDetailTitle(
            onClose = onToggle
        )
        OrderDetailSectionContent(
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
                top = 8.dp,
                bottom = 0.dp
            ),
            viewModel = viewModel,
            onSubTotalClick = onDetailClick,
        )
    }
}



/**
 * Builds the detail rows from the view model's current order: item and discount totals, a divider
 * when discounts exist, then subtotal, shipping, taxes and credits, and a closing divider.
 * onSubTotalClick and onSubTotalInfoClick reach SubTotalSection as the reward credit handler and
 * the tax help handler.
 */
@Composable
fun OrderDetailSectionContent(modifier: Modifier = Modifier,
                               viewModel: OrderReviewViewModelR,
                               onSubTotalClick: (() -> Unit)? = null,
                               onSubTotalInfoClick: (() -> Unit)? = null){
    // Reads the LiveData's current value and draws nothing at all when no order is held. Reading
    // value alone does not subscribe this composable to later changes.
    val order = viewModel.orderLiveData.value ?: return

    Column(modifier = modifier) {
        ItemTotalSection(viewModel, order)

        val orderSummary = order.orderSummary.data
        // The first divider uses the same anyDiscountsExist condition that makes ItemTotalSection
        // draw anything. So when there are no item and discount rows, no divider appears above the
        // subtotal.
        if (orderSummary != null && orderSummary.anyDiscountsExist) {
            //Divider
            Spacer(modifier = Modifier.setMargins(Margins(0, 0, 0, 16))
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.ColorDivider)))
        }

        SubTotalSection(order, onSubTotalClick, onSubTotalInfoClick)

        //Divider
        Spacer(modifier = Modifier.setMargins(Margins(0, 0, 16, 0))
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(R.color.ColorDivider)))
    }
}

/**
 * Same content wrapped in OrderReviewSectionView, with the order detail header and no subtitle.
 * The section view supplies the modifier the content uses. Both callbacks here take no arguments,
 * which is what separates this overload from the one taking onToggle.
 */
@Composable
fun OrderDetailSection(modifier: Modifier = Modifier,
                        viewModel: OrderReviewViewModelR,
                        onSubTotalClick: (() -> Unit)? = null,
                        onSubTotalInfoClick: (() -> Unit)? = null){
    OrderReviewSectionView(modifier = modifier,
            headerTitle = R.string.AppStr_BottomSheetOrderDetailTitle,
            headerSubtitle = null) { contentModifier ->
        OrderDetailSectionContent(contentModifier,viewModel, onSubTotalClick, onSubTotalInfoClick)
    }
}



/**
 * Renders the subtotal and the rows after it: shipping with any shipping promo, tax and duty rows,
 * then reward credit, store credit and gift card. Each optional row is drawn only when its value
 * passes its check. The credit rows use the discount colour at 14 sp, while subtotal is bold at 18
 * sp.
 */
@Composable
private fun SubTotalSection(
    order: Order,
    onRewardCreditClick: (() -> Unit)? = null,
    onTaxClick: (() -> Unit)? = null
) {
    val textStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary), fontSize = 16.sp,
        fontWeight = FontWeight.Normal, lineHeight = 24.sp
    )

    // An order with no summary data still shows the subtotal label, with an empty amount, rather
    // than hiding the row.
    val subtotalAmount = (order.orderSummary.data)?.adjustedSubtotal ?: ""
    CartDetailItem(
        modifier = Modifier.id("com.melvovan:id/bottom_subtotal_start_text"),
        endModifier = Modifier.id("com.melvovan:id/bottom_subtotal_end_text"),
        startText = stringResource(id = R.string.ids_lbl_subtotal), endText = subtotalAmount,
        startStyle = textStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        endStyle = textStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        padding = PaddingValues(top = 0.dp, bottom = 4.dp)
    )

    // Finds the first coupon that is validly applied and of the shipping promo type; null entries
    // fail the check through the safe call. Whether one is found decides how the shipping amount
    // is drawn and whether the promo chip below appears.
    val shippingPromoCode =
        order.orderSummary.data?.couponCodeDiscounts?.find {
            it?.validApplied == true && it.couponCodeType == CouponCodeType.ShippingPromoCode.type
        }

    // The shipping amount takes one of three forms. When checkIfZero holds for the original
    // shipping total, the free label is shown. With no shipping promo, the original total is shown
    // plainly. Otherwise the original is struck through and followed by the discounted total, or
    // by the free label when checkIfZero holds for it. For example, "$8.00" with a promo
    // discounted to "$3.00" shows a struck "$8.00" then "$3.00".
    CheckoutShippingDetailItem(
        modifier = Modifier.id("com.melvovan:id/bottom_shipping_start_text"),
        endModifier = Modifier.id("com.melvovan:id/bottom_shipping_end_text"),
        endText = if (checkIfZero(order.orderSummary.data?.shippingOriginalTotal)) {
            // The inner test repeats the outer one, so in this branch the struck-through part is
            // empty and the text is a space followed by the free label.
            buildAnnotatedStringInner(
                (if (checkIfZero(order.orderSummary.data?.shippingOriginalTotal)) ""
                else order.orderSummary.data?.shippingOriginalTotal).orEmpty(),
                stringResource(id = R.string.ids_txt_free),
            )
        } else if (shippingPromoCode == null) {
            buildAnnotatedString {
                append(order.orderSummary.data?.shippingOriginalTotal ?: "")
            }
        } else
            buildAnnotatedStringInner(
                order.orderSummary.data.shippingOriginalTotal ?: "",
                (if (checkIfZero((order.orderSummary.data).shippingDiscountedTotal)) stringResource(
                    id = R.string.ids_txt_free
                ) else order.orderSummary.data.shippingDiscountedTotal) ?: ""
            ),
        startStyle = textStyle,
        endStyle = textStyle,
        startText = stringResource(id = R.string.ids_lbl_shipping)
    )

    // The promo chip shows only when the found coupon's amount is above zero; a null amount counts
    // as 0.0 and hides it. Inside run, this is the coupon: its code is the label and the summary's
    // shippingDiscount is the value.
    shippingPromoCode?.takeIf { (it.amount ?: 0.0) > 0.0 }?.run {
        Box(
            modifier = Modifier
                .setMargins(Margins(top = 0, bottom = 8))
                .background(
                    color = colorResource(id = R.color.ColorBgGray),
                    shape = roundedCorners4,
                )
                .padding(PaddingValues(8.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            CartDetailItem(
                modifier = Modifier.id("com.melvovan:id/bottom_shipping_promo_start_text"),
                endModifier = Modifier.id("com.melvovan:id/bottom_shipping_promo_end_text"),
                startText = this@run.couponCode.orEmpty(),
                endText = order.orderSummary.data.shippingDiscount.toString(),
                startStyle = textStyle.copy(
                    fontSize = fontSize14,
                    lineHeight = lineHeight20
                ),
                endStyle = textStyle.copy(
                    fontSize = fontSize14,
                    lineHeight = lineHeight20,
                    color = colorResource(id = R.color.ColorTextErrorDiscount)
                ),
                padding = PaddingValues(0.dp)
            )
        }
    }

    // Tax and duty rows come from dutyAndTax, and SetTaxAndDuty draws nothing when that is null.
    // Only its tax row receives onTaxClick.
    SetTaxAndDuty(tax = order.orderSummary.data?.dutyAndTax, onClick = onTaxClick)

    // Reward credit is the only credit row with an info icon. Tapping it calls
    // onRewardCreditClick, and does nothing when that is null.
    order.orderSummary.data?.rewardCreditApplied?.takeIf {
        it.isNotNullOrBlank()
    }?.run {
        CartDetailItem(
            modifier = Modifier.id("com.melvovan:id/bottom_reward_credit_start_text"),
            endModifier = Modifier.id("com.melvovan:id/bottom_reward_credit_end_text"),
            startText = stringResource(id = R.string.ids_lbl_rewards_credit),
            endText = this,
            startStyle = textStyle.copy(
                fontSize = fontSize14,
                lineHeight = lineHeight20
            ),
            endStyle = textStyle.copy(
                fontSize = fontSize14,
                lineHeight = lineHeight20,
                color = colorResource(id = R.color.ColorTextErrorDiscount)
            ),
            icon = R.drawable.ic_icl_info,
            onExpand = { onRewardCreditClick?.invoke() },
            iconTint = colorResource(id = R.color.ColorTextSecondary),
        )
    }

    // The row appears only when isNotNullOrBlank accepts the store credit text; otherwise takeIf
    // yields null and run is skipped.
    order.orderSummary.data?.storeCredit.takeIf {
        it.isNotNullOrBlank()
    }?.run {
        CartDetailItem(
            modifier = Modifier.id("com.melvovan:id/bottom_store_credit_start_text"),
            endModifier = Modifier.id("com.melvovan:id/bottom_store_credit_end_text"),
            startText = stringResource(id = R.string.ids_lbl_store_credit),
            endText = this,
            startStyle = textStyle.copy(
                fontSize = fontSize14,
                lineHeight = lineHeight20
            ),
            endStyle = textStyle.copy(
                fontSize = fontSize14,
                lineHeight = lineHeight20,
                color = colorResource(id = R.color.ColorTextErrorDiscount)
            ),
        )
    }

    // The gift card follows the same rule as store credit and is the last row of this section.
    order.orderSummary.data?.giftCard
        .takeIf {
            it.isNotNullOrBlank()
        }?.run {
            CartDetailItem(
                modifier = Modifier.id("com.melvovan:id/bottom_gift_card_start_text"),
                endModifier = Modifier.id("com.melvovan:id/bottom_gift_card_end_text"),
                startText = stringResource(id = R.string.ids_lbl_dgc_gift_card),
                endText = this,
                startStyle = textStyle.copy(
                    fontSize = fontSize14,
                    lineHeight = lineHeight20
                ),
                endStyle = textStyle.copy(
                    fontSize = fontSize14,
                    lineHeight = lineHeight20,
                    color = colorResource(id = R.color.ColorTextErrorDiscount)
                ),
            )
        }
}

/**
 * Design-time preview of BottomStickySection with fixed sample data, rendered in light and dark
 * mode and across the font scales that PreviewFontScale adds.
 */
@PreviewFontScale
@Preview("BottomStickySectionlight", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview("BottomStickySectionDark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BottomStickySectionPreview() {
    MelvovanComposeScreen {
        BottomStickySection(
            modifier = Modifier.fillMaxSize(),
            viewData = ReviewOrderViewData(
                orderSummarySectionData = OrderSummarySectionModel(
                    adjustedSubtotal = "$10.75",
                    shippingTotal = "$10.75",
                    grandTotal = "$10.75",
                    orderCharity = OrderCharity("$ 1.00", "Felone", "NY")
                ),
                orderCharity = OrderCharity(
                    amount = "2.00",
                    organizationName = "Felona",
                    stateName = "NY"
                ),
                shippingAddress = "Shipping address test",
                shippingMethod = "shipping method",
                cartCount = "5 items",
                creditCardDetails = "Credit card used by current attached user",
                isPayPalVisible = true
            ), onEdit = {}, onTaxClick = {})
    }
}




/**
 * Builds the fuller total breakdown from the view model and the order, in this order: an optional
 * tax or duty amount, the bulk-price offer with its button, item total, handling charge, the order
 * total, price guarantee, and the tax-included note. Each of these blocks appears only when its
 * data is present. The savings row at the end is always composed.
 */
@Composable
internal fun SubTotalSection(
    viewModel: OrderReviewViewModelR,
    order: Order,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current
    // bulkPriceSection comes from the cart section state. When it or its total is missing, the
    // final price is Currencys.ZERO, so the savings calculation below still has a value.
    val bulkPriceSectionModel = viewModel.cartSectionData.value?.bulkPriceSection
    val finalPriceAmount =
        bulkPriceSectionModel?.totalSummary?.priceWithoutFormatting ?: Currencys.ZERO
    Column(
        Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // The tax or duty amount row needs both the view model's header check and a
        // taxesAndDutiesItem on the summary. Its coins and price are passed as they are, nulls
        // included.
        if (viewModel.isSaveBottomTotalHeaderSHow()) {
            if (order.orderSummary.data?.taxesAndDutiesItem != null) {
                TaxOrDutyAmount(
                    viewModel = viewModel,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .padding(vertical = 12.dp)
                        .fillMaxWidth(),
                    coinsAmount = order.orderSummary.data?.taxesAndDutiesItem?.coins,
                    priceAmount = order.orderSummary.data?.taxesAndDutiesItem?.price
                )
            }
        }
        // The bulk price offer appears only when isBulkMessageShow is true; null counts as false.
        // Tablet and phone show the same message box and button but differ in spacing (12 vs 10
        // dp) and button height (48 vs 56 dp). Only the tablet passes width = null, and only the
        // phone row uses the caller's modifier.
        if (bulkPriceSectionModel?.isBulkMessageShow ?: false) {
            if (UIConfig.isTablet(LocalContext.current)) {
                Row (
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextBox(
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageDescription ?: "",
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        borderColor = colorResource(id = R.color.ColorTextDisabled),
                        lineColor = colorResource(id = R.color.ColorTextDisabled),
                        borderWidth = 1.dp,
                        gapColor = Color.Transparent,
                        cornerRadius = 10.dp,
                        gapWidth = 20.dp,
                        verticalPadding = 12.dp,
                        horizontalPadding = 0.dp,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(
                        Modifier
                            .width(12.dp)
                            .wrapContentWidth()
                    )
                    // Opens the product list for the coupon's product IDs, using the context
                    // captured during composition. The button is disabled unless
                    // isActiveBulkPriceEnable is true, with null counting as false.
                    DynamicThemedButton(
                        style = BtnStyle.SECONDARY,
                        enabled = bulkPriceSectionModel?.isActiveBulkPriceEnable ?: false,
                        height = 48.dp,
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageAction ?: "",
                        onClick = {
                            viewModel.openProductListForYourOrder(
                                bulkPriceSectionModel?.activateBulkPriceCouponSection?.productIDs,
                                mContext = context
                            )
                        },
                        modifier = Modifier
                            .id("com.melvovan:id/active_bulk_discount_btn")
                            .wrapContentWidth(),
                        width = null
                    )
                }
            } else {
                Row (
                    modifier = modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextBox(
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageDescription ?: "",
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        borderColor = colorResource(id = R.color.ColorTextDisabled),
                        lineColor = colorResource(id = R.color.ColorTextDisabled),
                        borderWidth = 1.dp,
                        gapColor = Color.Transparent,
                        cornerRadius = 10.dp,
                        gapWidth = 20.dp,
                        verticalPadding = 12.dp,
                        horizontalPadding = 0.dp,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(
                        Modifier
                            .width(10.dp)
                            .wrapContentWidth()
                    )
                    // Same action and enable rule as the tablet button, with a taller height.
                    DynamicThemedButton(
                        style = BtnStyle.SECONDARY,
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageAction ?: "",
                        onClick = {
                            viewModel.openProductListForYourOrder(
                                bulkPriceSectionModel?.activateBulkPriceCouponSection?.productIDs,
                                mContext = context
                            )
                        },
                        height = 56.dp,
                        modifier = Modifier
                            .id("com.melvovan:id/active_bulk_discount_btn")
                            .wrapContentWidth(),
                        enabled = bulkPriceSectionModel?.isActiveBulkPriceEnable ?: false,
                    )
                }
            }
        }
        // ItemTotalSection still draws nothing unless discounts exist, so a non-null subtotal
        // alone does not show those rows.
        if (order.orderSummary.data?.subtotal != null) {
            ItemTotalSection(viewModel = viewModel, order = order)
        }
        if (order.orderSummary.data?.handlingCharge != null) {
            HandLingCharge(viewModel, order)
        }
        // The order total row needs a non-blank orderTotal. shouldShowBrazilAgreement switches it
        // to the merchandise variant, and the same check below also suppresses the tax-included
        // note.
        if (order.orderSummary.data?.orderTotal.isNotNullOrBlank()) {
            if (!viewModel.shouldShowBrazilAgreement(order)) {
                OrderTotalItem(viewModel, order)
            } else {
                MerchandiseOrderTotalItem(viewModel, order)
            }
        }
        // The price guarantee row shows when its coins are above zero or its price text is
        // non-blank; null coins count as 0.0.
        if ((order.orderSummary.data?.priceGuaranteeItem?.coins?:0.0) > 0.0 || order.orderSummary.data?.priceGuaranteeItem?.price.isNotNullOrBlank()) {
            PriceGuaranteeOfferItem(viewModel, order, Modifier.padding(bottom = 16.dp).fillMaxWidth())
        }
        if (viewModel.isTaxAndDutyIncluded() && !viewModel.shouldShowBrazilAgreement(order)) {
            TaxIncludeText(order)
        }
        // Coins fall back from totalItem to totalWithoutCouponsItem and then to 0.0. For example,
        // a null totalItem.coins with totalWithoutCouponsItem.coins of 12.5 gives 12.5.
        val coinsAmount = order.orderSummary.data?.totalItem?.coins ?: run {
            order.orderSummary.data?.totalWithoutCouponsItem?.coins ?: 0.0
        }
        // Combines the summary's coins with coinsAmount through plus, takes away finalPriceAmount
        // through minus, then applies positiveValue, in that left-to-right order. With plain
        // arithmetic, 2.0 plus 30.0 minus 25.0 gives 7.0 before positiveValue.
        val priceAmount = order.orderSummary.coins.plus(coinsAmount).minus(finalPriceAmount).positiveValue()
        SaveOrderTotal(viewModel, order, priceAmount)
    }
}

// Struck-through original total followed by the current total
@Composable
private fun buildAnnotatedStringInner(textTotalWithoutCoupon: String, textTotal: String) = buildAnnotatedString {
    // The first amount is parsed as HTML, so markup or entities in it render as formatted text,
    // and it is drawn grey with a line through it. The second amount follows as plain text after
    // one space. For example, ("$10.00", "$5.00") gives a struck grey "$10.00" then " $5.00".
    withStyle(
        SpanStyle(
            color = colorResource(R.color.ColorTextDisabled),
            textDecoration = TextDecoration.LineThrough
        )
    ) {
        append(AnnotatedString.fromHtml(textTotalWithoutCoupon))
    }
    append(" ")
    append(textTotal)
}


/**
 * Draws the item total and discount rows followed by a 16 dp gap, but only when the summary
 * reports anyDiscountsExist; otherwise it draws nothing. When discountTotal is non-blank, the
 * discount row is bold, shows a chevron and toggles the view model's isDiscountDetailExpand flag,
 * which reveals the breakdown.
 */
@Composable
private fun ItemTotalSection(
    viewModel: OrderReviewViewModelR,
    order: Order
) {

    val cellTextStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp
    )
    order.orderSummary.data?.takeIf {  it.anyDiscountsExist }
        ?.let {
            // The label depends on the shipping country: "BR" gets the Brazil merchandise label,
            // and any other code or a missing address gets the order value label. A trailing space
            // separates the label from the count, so the start text ends with, for example, "(3)"
            // for three items.
            val label = if (viewModel.shippingAddress?.countryCode == "BR") {
                "${stringResource(id = R.string.ids_lbl_merchandise_value_brazil)} "
            } else {
                "${stringResource(id = R.string.ids_lbl_order_value)} "
            }
            CartDetailItem(
                modifier = Modifier.id("com.melvovan:id/bottom_item_total_start_text"),
                endModifier = Modifier.id("com.melvovan:id/bottom_item_total_end_text"),
                startText = "$label(${order.orderSummary.data?.itemCount})",
                endText = order.orderSummary.data?.subtotal ?: "",
                startStyle = cellTextStyle,
                endStyle = cellTextStyle,
                padding = PaddingValues(top = 0.dp, bottom = 4.dp)
            )
            if (order.orderSummary.data?.discountTotal.isNotNullOrBlank()) {
                // Chevron down is shown while expanded and up while collapsed. The flag lives on
                // the view model, so the expanded state survives recomposition and is shared with
                // any other reader of it.
                CartDetailItem(
                    modifier = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                    endModifier = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                    startText = stringResource(id = R.string.ids_lbl_discounts),
                    endText = order.orderSummary.data?.discountTotal ?: "",
                    startStyle = cellTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                    endStyle = cellTextStyle.copy(
                        color = colorResource(R.color.ColorTextErrorDiscount),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    icon = if (viewModel.isDiscountDetailExpand.value)
                        R.drawable.chevron_down
                    else
                        R.drawable.chevron_up,
                    iconTint = colorResource(R.color.ColorTextPrimary),
                    onExpand = {
                        viewModel.isDiscountDetailExpand.value = !viewModel.isDiscountDetailExpand.value
                    }
                )
                // The breakdown fades in while expanding vertically, and fades out while
                // shrinking, following the same view model flag.
                AnimatedVisibility(
                    visible = viewModel.isDiscountDetailExpand.value,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                    label = "CheckoutDiscountsBreakDown",
                ) {
                    Column(
                        modifier = Modifier
                            .background(colorResource(R.color.ColorBgGray), roundedCorners4)
                            .padding(PaddingValues(8.dp)),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        CheckoutDiscountsBreakDown(order)
                    }
                }
            } else {
                // Reached when discountTotal is null or blank. The row then shows the discounts
                // label with an empty amount, in regular weight and without an expand control.
                CartDetailItem(
                    modifier = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                    endModifier = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                    startText = stringResource(id = R.string.ids_lbl_discounts),
                    endText = order.orderSummary.data?.discountTotal
                        ?: "",
                    startStyle = cellTextStyle,
                    endStyle = cellTextStyle.copy(
                        color = colorResource(R.color.ColorTextErrorDiscount),
                        lineHeight = 20.sp
                    ),
                )
            }
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
}



/**
 * Lists up to four discount types, in this order: promo code, rewards, product, and payment code.
 * Each type appears only when its numeric amount is above zero, and a null amount skips it. The
 * end text is the formatted amount after a minus sign, so "$4.00" becomes "-$4.00".
 */
@Composable
private fun CheckoutDiscountsBreakDown(
    order: Order,
) {
    val size14 = fontSize14
    val textLineHeight = lineHeight20
    val fontWeightNormal = FontWeight.Normal

    val textSize14Normal = TextStyle(
        color = colorResource(R.color.ColorTextPrimary),
        fontSize = size14,
        fontWeight = fontWeightNormal,
        lineHeight = textLineHeight
    )
    val data = order.orderSummary.data
    data?.let {
        // Promo Code discounts
        if (it.promoCodeDiscounts?.let { discounts -> discounts > 0 } == true) {
            // The promo row's label is the code of the first validly applied coupon of the promo
            // code type. When none matches, the label is empty but the amount still shows.
            val discount = it.couponCodeDiscounts?.find { discount ->
                discount != null && discount.validApplied == true &&
                    discount.couponCodeType == CouponCodeType.PromoCode.type
            }
            val discountCode = discount?.couponCode ?: ""
            CartDetailItem(
                startText = discountCode,
                endText = "-${it.formattedPromoCodeDiscounts}",
                startStyle = textSize14Normal,
                endStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                padding = PaddingValues(vertical = 0.dp),
            )
        }
        // Rewards Code discounts
        if (it.rewardCodeDiscounts?.let { discounts -> discounts > 0 } == true) {
            CartDetailItem(
                startText = stringResource(R.string.ids_lbl_rewards_discounts),
                endText = "-${it.formattedRewardCodeDiscounts}",
                startStyle = textSize14Normal,
                endStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                padding = PaddingValues(vertical = 0.dp),
            )
        }
        // Product discounts
        if (it.productDiscounts?.let { discounts -> discounts > 0 } == true) {
            CartDetailItem(
                startText = stringResource(R.string.ids_lbl_product_discounts),
                endText = "-${it.formattedProductDiscounts}",
                startStyle = textSize14Normal,
                endStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                padding = PaddingValues(vertical = 0.dp),
            )
        }
        // Payment Code discounts
        if (it.paymentCodeDiscounts?.let { discounts -> discounts > 0 } == true) {
            // Payment code discounts use the same lookup, matching the payment code type instead.
            val discount = it.couponCodeDiscounts?.find { discount ->
                discount != null && discount.validApplied == true &&
                    discount.couponCodeType == CouponCodeType.PaymentCode.type
            }
            val discountCode = discount?.couponCode ?: ""
            CartDetailItem(
                startText = discountCode,
                endText = "-${it.formattedPaymentCodeDiscounts}",
                startStyle = textSize14Normal,
                endStyle = textSize14Normal.copy(
                    color = colorResource(R.color.ColorTextErrorDiscount)
                ),
                padding = PaddingValues(vertical = 0.dp),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewPlaceOrderButton() {
    // Shows both express variants one above the other. Their onClick defaults to null, so taps do
    // nothing in the preview.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PlaceOrderButton(CheckoutFlow.ExpressGoogle)
        PlaceOrderButton(CheckoutFlow.ExpressPaypal)
    }
}




// Draws the place-order button: a branded Google Pay or PayPal tile for the express flows,
// a regular text button for every other flow.
@Composable
fun PlaceOrderButton(
    flow: CheckoutFlow? = CheckoutFlow.Simple,
    text: String = stringResource(R.string.ids_btn_place_order),
    onClick: (() -> Unit)? = null,
) {
    // A null flow falls to the else branch and gets the standard button, just like Simple.
    when (flow) {
        CheckoutFlow.ExpressPaypal -> {
            // The PayPal tile uses clickableWithDebounce, so repeated taps within 1000 ms of an
            // accepted tap are dropped. The Google Pay tile below uses plain clickable and passes
            // every tap.
            Box(
                modifier =
                    Modifier
                        .background(color = colorResource(R.color.md_grey_200), roundedCorners8)
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clip(roundedCorners8)
                        .clickableWithDebounce { onClick?.invoke() }
                        .id("com.melvovan:id/bottom_place_order_express_paypal"),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_checkout_paypal),
                    contentDescription = "paypal",
                    modifier =
                        Modifier
                            .wrapContentHeight()
                            .align(Alignment.Center),
                )
            }
        }
        CheckoutFlow.ExpressGoogle -> {
            // Clip comes after the rounded background, so the tap ripple and the centred logo are
            // cut to the same 8 dp rounded shape.
            Box(
                modifier =
                    Modifier
                        .background(color = colorResource(R.color.black), roundedCorners8)
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .clip(roundedCorners8)
                        .clickable { onClick?.invoke() }
                        .id("com.melvovan:id/bottom_place_order_express_google"),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_google_pay_place_order),
                    contentDescription = "paypal",
                    modifier =
                        Modifier
                            .wrapContentHeight()
                            .align(Alignment.Center),
                )
            }
        }
        else -> {
            // The standard button shows the given text, which OrderReviewDetailSection resolves
            // from CMS, and is always enabled.
            ICLTextButton(
                text = text,
                onClick = {
                    onClick?.invoke()
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .id("com.melvovan:id/bottom_place_order"),
                enabled = true,
                colors = ICLButtonColors.filledPrimaryColors,
            )
        }
    }
}




// Order Total Section
@Composable
fun OrderTotalSection(
    isTextLargeState: MutableState<Boolean> = mutableStateOf(false),
    textValue: String? = null,
    eventIconClick: (() -> Unit)? = null,
    paddingValues: PaddingValues = PaddingValues(horizontal = 20.dp),
    hasDiscount: Boolean = false
) {

    // The bar has two states driven by isTextLargeState. Collapsed, it is 48 dp high with a
    // shadow, a rounded top and a chevron, and its label and amount are fitted to about half the
    // screen each. Expanded, it is 62 dp and flat, with both texts at 20 sp and no chevron. Height
    // and font sizes animate between the two states.
    val cornerRadius = 8.dp

    val shape = RoundedCornerShape(
        topStart = cornerRadius,
        topEnd = cornerRadius
    )

    val isTextLarge = isTextLargeState.value
    // Height animates between 48 dp and 62 dp whenever the flag flips, and the height modifiers
    // below read targetHeight.value on each frame.
    val targetHeight = animateDpAsState(
        targetValue = if (isTextLarge) 62.dp else 48.dp,
        label = "targetHeight"
    )

    // Taps open the summary only when hasDiscount is true and the bar is collapsed. In the
    // expanded state the click is disabled, so the bar cannot send the open request again.
    val baseModifier = Modifier
        .clickable(
            enabled = hasDiscount && !isTextLargeState.value
        ) {
            eventIconClick?.invoke()
        }

    // Collapsed: bottom margin, shadow, white rounded-top background and clip, with fixed 16 dp
    // side padding. Expanded: a square white background and the caller's paddingValues, 20 dp at
    // the sides by default. The test id is applied after either chain, so both states keep it.
    val rootModifier = if (isTextLarge.not()) {
        baseModifier
            .setMargins(Margins(bottom = 4))
            .fillMaxWidth()
            .height(targetHeight.value)
            .melvovanShadow(
                dpShadowRadius = 16.dp,
                shape = shape,
            )
            .background(colorResource(R.color.ColorBgWhite), shape)
            .clip(shape)
            .padding(PaddingValues(horizontal = 16.dp))
    } else {
        baseModifier
            .fillMaxWidth()
            .height(targetHeight.value)
            .background(colorResource(R.color.ColorBgWhite))
            .padding(paddingValues)
    }.id("com.melvovan:id/bottom_open_order_summary")


    Row(
        modifier = rootModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val configuration = LocalConfiguration.current
        // Each text gets half of the screen width minus 40 dp, and integer division drops any
        // remainder. For a 400 dp screen that is 180 dp for the label and 160 dp for the amount,
        // which subtracts a further 20 dp.
        val availableWidthDp = (configuration.screenWidthDp - 40) / 2
        // The label font is fitted only while collapsed; expanded always uses 20 sp, and
        // animateFloatAsState eases between the fitted size and 20.
        val labelFontSizeTarget =
            if (isTextLarge.not())
                getFontSize(
                    text = stringResource(R.string.ids_lbl_order_total),
                    minSize = 12.sp,
                    maxSize = 16.sp,
                    desiredWidth = availableWidthDp
                )
            else 20f

        val labelFontSize = animateFloatAsState(
            targetValue = labelFontSizeTarget,
            label = "labelFontSize"
        )

        // Expanded shows the short total label and collapsed shows the order total label. Each
        // text takes an equal weighted share of the row and is limited to one line with an
        // ellipsis.
        AnnotatedHtmlText(
            text = if (isTextLarge) stringResource(R.string.ids_lbl_total)
            else stringResource(R.string.ids_lbl_order_total),
            modifier = Modifier.weight(1f)
                .id("com.melvovan:id/bottom_discount_price_label"),
            style = TextStyle(
                fontSize = labelFontSize.value.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.ColorTextPrimary),
                lineHeight = if (isTextLarge) 30.sp else lineHeight24
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.width(8.dp))
        // Calculate font size only when necessary
        val valueFontSizeTarget = if (isTextLarge.not())
            // Same fitting for the amount, with 20 dp less room. A null textValue is both measured
            // and shown as empty text.
            getFontSize(
                text = textValue ?: "",
                minSize = 12.sp,
                maxSize = 16.sp,
                desiredWidth = availableWidthDp - 20
            )
        else {
            20f
        }

        val valueFontSize = animateFloatAsState(
            targetValue = valueFontSizeTarget,
            label = "textFontSizePrice"
        )


        AnnotatedHtmlText(
            text = textValue ?: "",
            modifier = Modifier.weight(1f)
                .id("com.melvovan:id/bottom_discount_price"),

            style = TextStyle(
                fontSize = valueFontSize.value.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.ColorTextPrimary),
                lineHeight = if (isTextLarge) 30.sp else lineHeight24
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End
        )

        // The chevron shows only while the bar can open, that is when hasDiscount is true and the
        // bar is collapsed. It is tied to its ConstraintLayout's start, top and bottom, which
        // centres it vertically.
        AnimatedVisibility(
            visible = hasDiscount && (isTextLarge.not()),
            content = {
                ConstraintLayout {

                    val (icon) = createRefs()

                    // Create the image from the vector resource
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_up),
                        tint = colorResource(R.color.ColorTextDefault),
                        contentDescription = null,
                        modifier = Modifier
                            .id("com.melvovan:id/bottom_expand_icon")
                            .constrainAs(icon) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                    )
                }
            }
        )
    }
}

// Shrinks the font size in 2sp steps from maxSize until the text fits on one line
// within desiredWidth (dp), stopping at minSize.
@Composable
fun getFontSize(
    text: String,
    minSize: TextUnit,
    maxSize: TextUnit,
    desiredWidth: Int
): Float {
    // Each pass lays out the text as one bold paragraph at the current size within the width
    // limit, and stops at the first size that fits on one line. With this file's 16 to 12 sp
    // range, it tries 16 and then 14. If neither fits it reaches 12 and returns it unmeasured. The
    // result is the bare sp number as a Float.
    var currentFontSize = maxSize
    while (currentFontSize > minSize) {
        // The colour does not affect measurement. The bold weight matches the weight the bar draws
        // with, so the measured width agrees with the displayed text.
        val paragraph = Paragraph(
            text = text,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = currentFontSize,
                fontWeight = FontWeight.Bold,
            ),
            constraints = Constraints(maxWidth = desiredWidth.px),
            density = LocalDensity.current,
            fontFamilyResolver = LocalFontFamilyResolver.current,
        )
        if (paragraph.lineCount == 1) {
            break
        }
        currentFontSize = (currentFontSize.value - 2).sp
    }
    return currentFontSize.value
}



/**
 * composed gives each modified element its own remembered time, so separate buttons debounce
 * independently. The first tap always passes because the stored time starts at 0. A tap is
 * accepted only when strictly more than debounceTimeMillis has passed since the last accepted tap.
 * With 1000 ms, taps 800 and 1200 ms after an accepted one are ignored and accepted respectively.
 */
fun Modifier.clickableWithDebounce(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    debounceTimeMillis: Long = 1000L,
    onClick: () -> Unit
): Modifier = composed {
    // Held in its own remember, separate from the lambda below. The last accepted time therefore
    // survives when onClick or debounceTimeMillis change and the lambda is rebuilt.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // Ignores clicks that arrive within debounceTimeMillis of the last accepted one
    val debouncedOnClick = remember(debounceTimeMillis, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // Only accepted taps update lastClickTime, so ignored taps never extend the waiting
            // window.
            if (currentTime - lastClickTime > debounceTimeMillis) {
                lastClickTime = currentTime
                onClick()
            }
            Unit
        }
    }
    this.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = debouncedOnClick
    )
}

/**
 * Draws the optional tax tip text, then up to five tax rows in a fixed order: combined duties and
 * taxes, duties, VAT, tax, and included VAT. A null DutyAndTax draws nothing. The tip uses the
 * discount colour at normal weight when tax is collected on delivery, otherwise bold primary, and
 * both raise the base 14 sp to 16 sp.
 */
@Composable
fun SetTaxAndDuty(tax: DutyAndTax?, onClick: (() -> Unit)? = null) {
    val priceTypography = TextStyle(
        color = colorResource(R.color.ColorTextPrimary),
        fontSize = 14.sp,
        fontWeight = FontWeight(700),
        lineHeight = 20.sp
    )

    // The tip is drawn only when taxTips and its content are present; a missing
    // isTaxCollectedOnDelivery counts as false.
    tax?.let { tax ->
        tax.taxTips?.content?.let {
            if (tax.taxTips?.isTaxCollectedOnDelivery ?: false) {
                AnnotatedHtmlText(
                    text = it, color = colorResource(
                        R.color.ColorTextErrorDiscount
                    ), style = priceTypography.copy(fontSize = 16.sp, fontWeight = FontWeight(400))
                )
            } else {
                AnnotatedHtmlText(
                    text = it, color = colorResource(
                        R.color.ColorTextPrimary
                    ), style = priceTypography.copy(fontSize = 16.sp, fontWeight = FontWeight(700))
                )
            }
        }

        // TextAndDutyCompose returns early for an entry or label that is null, so a missing entry
        // adds neither a row nor extra spacing.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            TextAndDutyCompose(
                taxes = tax.dutiesAndTaxes,
                testTag = melvovanId("cart_order_dutyAndTax_title")
            )
            TextAndDutyCompose(
                taxes = tax.duties,
                testTag = melvovanId("cart_order_duties_title")
            )
            TextAndDutyCompose(
                taxes = tax.vat,
                testTag = melvovanId("cart_order_vat_title")
            )
            // Only the tax row receives the click handler. The other rows fall back to the CMS
            // tooltip when they have help content.
            TextAndDutyCompose(
                taxes = tax.tax,
                onHelpClick = onClick,
                testTag = melvovanId("cart_order_tax_title")
            )
            TextAndDutyCompose(
                taxes = tax.includedVat,
                testTag = melvovanId("cart_includedVat_title")
            )
        }
    }
}



/**
 * Draws one tax row: the label and optional description on the left, and the amount on the right.
 * The label carries an info icon when help content exists. Nothing is drawn when the entry or its
 * label is null. The amount uses the discount colour when either the parsed display text or
 * rawAmount is negative.
 */
@Composable
fun TextAndDutyCompose(
    taxes: DutiesAndTaxes?,
    onHelpClick: (() -> Unit)? = null,
    testTag: String = melvovanId("bottom_tax_label_without_icon"),
) {

    val orderCompletedText = taxes ?: return
    val labelText = orderCompletedText.label ?: return

    val context = LocalContext.current
    val orderCompleteTextStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        lineHeight = 24.sp,
    )

    // A plain var, not state. It is rebuilt from the label on every composition and only adjusted
    // below before drawing.
    var displayLabelText = labelText
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Falls back to a tooltip with the CMS help content when no click handler is given
    val onClick = remember(onHelpClick, context, orderCompletedText) {
        {
            if (onHelpClick != null) {
                onHelpClick()
            } else {
                // Title and message are converted from CMS form with the current context. A null
                // result becomes an empty string before showTooltip is called.
                val title = orderCompletedText.helpTitle?.cmsConvertToContent(context)
                val message = orderCompletedText.helpContent.cmsConvertToContent(context)
                showTooltip(context, title.orEmpty(), message.orEmpty())
            }
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // labelWidth caps the plain label at half the screen width below; the measurement
            // itself uses the full width.
            val labelWidth = LocalConfiguration.current.screenWidthDp
            val orderCompleteTextStr = displayLabelText + orderCompletedText.description.orEmpty()
            // Measures label and description joined with no separator, as one paragraph at full
            // screen width in the row style, only to decide whether they wrap.
            val textLayout = Paragraph(
                orderCompleteTextStr,
                orderCompleteTextStyle,
                Constraints(maxWidth = screenWidth.px),
                LocalDensity.current,
                LocalFontFamilyResolver.current
            )
            // Move the parenthesised part to its own line when label and description don't fit on one line
            if (textLayout.lineCount > 1) {
                // Only the first "(" gets a line break before it. For example, "Duties
                // (estimated)" becomes "Duties" with "(estimated)" on the next line. A label
                // without "(" is left unchanged.
                displayLabelText = displayLabelText.replaceFirst("(", "\n(")
            }
            // Help content decides the label form. With it, CartTailText appends a 20 sp info icon
            // that runs onClick. Without it, the label is plain HTML text capped at half the
            // screen width and five lines.
            if (orderCompletedText.helpContent.isNotNullOrBlank()) {
                CartTailText(
                    Modifier,
                    displayLabelText,
                    testTag,
                    tail = Tail(
                        colorResource(R.color.ColorTextPrimary),
                        endImageSize = 20.sp,
                        endImageIcon = R.drawable.ic_icl_info,
                        endClick = onClick
                    ),
                )
            } else {
                AnnotatedHtmlText(
                    text = displayLabelText,
                    modifier = Modifier
                        .id(testTag)
                        .widthIn(max = (labelWidth / 2).dp),
                    maxLines = 5,
                    style = orderCompleteTextStyle,
                )
            }

            // The description goes under the label in the same column, and only when it is not
            // blank.
            if (orderCompletedText.description.isNotNullOrBlank()) {
                AnnotatedHtmlText(
                    text = orderCompletedText.description ?: "",
                    style = orderCompleteTextStyle,
                )
            }
        }
        // A negative amount from either source is enough. CartPriceParser reads the display text,
        // treated as empty when null, and rawAmount is converted to Double, with null counting as
        // 0.0. For example, a rawAmount of -2 switches to the discount colour whatever the content
        // text says.
        val valueTextStyle = if (CartPriceParser.parseCartPrice(orderCompletedText.content ?: "") < 0.0 || ((orderCompletedText.rawAmount?.toDouble() ?: 0.0) < 0.0) ) {
            orderCompleteTextStyle.copy(color = colorResource(R.color.ColorTextErrorDiscount))
        } else {
            orderCompleteTextStyle
        }
        AnnotatedHtmlText(
            text = orderCompletedText.content ?: "",
            style = valueTextStyle,
        )
    }
}



/**
 * Thank-you page version of SetTaxAndDuty: the same tip rule and the same five rows in the same
 * order, but at 14 sp and without click handlers. A null DutyAndTax returns before anything is
 * drawn, and the rows are drawn whether or not a tip exists.
 */
@Composable
fun ThankyouPageSetTaxAndDuty(
    tax: DutyAndTax?,
) {
    val taxStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    )


    val dutiesObject = tax ?: return
    val tips = dutiesObject.taxTips
    val content = tips?.content
    // The tip text is optional; the duty and tax rows below are shown either way.
    if (content != null) {
        // Collected on delivery gives normal weight in the discount colour; otherwise the tip is
        // bold primary. A null flag counts as false.
        if (tips?.isTaxCollectedOnDelivery ?: false) {
            AnnotatedHtmlText(
                text = content,
                color = colorResource(id = R.color.ColorTextErrorDiscount),
                style = taxStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }else{
            AnnotatedHtmlText(
                text = content,
                color = colorResource(id = R.color.ColorTextPrimary),
                style = taxStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {

        ThankyouPageTextAndDutyCompose(
            dutiesObject.dutiesAndTaxes,
            melvovanId("cart_order_dutyAndTax_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.duties,
            melvovanId("cart_order_duties_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.vat,
            melvovanId("cart_order_vat_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.tax,
            melvovanId("cart_order_tax_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.includedVat,
            melvovanId("cart_includedVat_title")
        )
    }
}




/**
 * One thank-you page tax row, drawn only when the entry and its label exist. Unlike
 * TextAndDutyCompose it has no info icon or tooltip: the label is always plain text, capped at
 * half the screen width and five lines. The melvovanId parameter is the test id applied to that
 * label.
 */
@Composable
fun ThankyouPageTextAndDutyCompose(
    taxes: DutiesAndTaxes?, melvovanId: String = melvovanId("bottom_tax_label_without_icon")
) {
    val textStyleTaxLabel = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        color = colorResource(R.color.ColorTextPrimary),
        lineHeight = 20.sp
    )
    taxes?.label?.let {
        Row(
            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
        ) {
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val maxLabelWidth = (LocalConfiguration.current.screenWidthDp / 2).dp
                val label = it
                // Label and description are joined only for measurement, at full screen width in
                // the 14 sp label style.
                val tipWarning = label + taxes.description
                // Measure label and description together at full screen width to see if they wrap
                val single = Paragraph(
                    text = tipWarning,
                    style = textStyleTaxLabel,
                    constraints = Constraints(maxWidth = LocalConfiguration.current.screenWidthDp.px),
                    density = LocalDensity.current,
                    fontFamilyResolver = LocalFontFamilyResolver.current
                )

                // When the joined text would wrap, a line break goes before the first "(" of the
                // label, as in TextAndDutyCompose; otherwise the label is used unchanged.
                val labelAttribute = if (single.lineCount > 1) it.replaceFirst("(", "\n(") else it
                AnnotatedHtmlText(
                    modifier = Modifier
                        .id(melvovanId)
                        .widthIn(max = maxLabelWidth),
                    text = labelAttribute,
                    maxLines = 5,
                    style = textStyleTaxLabel
                )
                if (taxes.description.isNotNullOrBlank()) {
                    AnnotatedHtmlText(
                        text = taxes.description ?: "", style = textStyleTaxLabel
                    )
                }
            }
            // A missing amount is shown as empty text.
            val content = taxes.content ?: ""
            //如果数值为负，label和description不变，数值变为错误的红色
            val isTaxesFree = taxes.rawAmount?.let { rawAmount ->
                rawAmount.toDouble() < 0
            } ?: false
            // The amount turns the discount colour when the parsed display text is negative or
            // isTaxesFree is true, meaning rawAmount is below zero. A null rawAmount counts as not
            // negative.
            val contentStyle = if (CartPriceParser.parseCartPrice(content) < 0 || isTaxesFree) {
                textStyleTaxLabel.copy(color = colorResource(R.color.ColorTextErrorDiscount))
            } else {
                textStyleTaxLabel
            }
            AnnotatedHtmlText(
                text = content,
                style = contentStyle
            )
        }
    }
}
