/*
 * Builds the sticky checkout footer: a top row showing the order total beside the chosen payment
 * logo, and a bottom column with an optional fee warning, a place-order button and the terms text.
 * Every composable reads order, flow, CMS, effect or action-handler state from composition locals
 * and draws nothing when one it needs is absent. Button taps become CheckoutAction values sent
 * through the action handler's dispatch. Tapping the total row emits a scroll request through the
 * effect state. Terms links open in WebView2Activity.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.bottomsticky

import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.AdditionalTransactionFeesWarning
import com.melvovan.mobile.prepay.checkout.orderreview.view.abbrLanguage
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCmsState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.isGooglePay
import com.melvovan.mobile.prepay.checkout.revamp.isPayPal
import com.melvovan.mobile.prepay.checkout.revamp.compose.setOrderSummaryDrawerShown
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderSummaryItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.showOrderSummary2
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getPaymentSubTypeOfCreditCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getSvgLogoUrl
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getSvgUrl
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.toDisplay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.totDisplay
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import org.koin.core.context.GlobalContext
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Draws the total row only when order state, checkout flow and effect state are all provided.
 * Express flows, or a model whose showOrderSummary2 is true with a shipping address set, show the
 * real total. Otherwise a "--.--" placeholder appears, with the payment logo only when a payment
 * is selected and an address exists. Example: no express flow, summary shown, address null gives a
 * bare "--.--" with no logo.
 */
@Composable
fun PlaceOrderTop(modifier: Modifier) {
    val orderState = LocalOrderState.current ?: return
    val checkoutFlow = LocalCheckoutFlow.current ?: return
    val orderReviewEffectState = LocalOrderReviewEffectState.current ?: return
    Row(
        modifier = Modifier
            .clickableWithDebounce {
                // The tap emits a ScrollState that names OrderSummaryItem, for whoever collects
                // scrollState. The Boolean that tryEmit returns is ignored, so a request that is
                // not accepted is simply lost.
                orderReviewEffectState.scrollState.tryEmit(
                    ScrollState(
                        OrderSummaryItem::class.java,
                    ),
                )
            }
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (checkoutFlow.isExpress() || (orderState.orderReviewModel?.showOrderSummary2() == true && orderState.shippingAddressId != null)) {
            // When this check holds, the model's raw total is shown with no logo or card digits. A
            // missing model shows an empty total.
            if (orderState.isZeroTotalWithoutAS2()) {
                DashTotal(total = orderState.orderReviewModel?.total ?: "")
            } else {
                // totDisplay supplies the formatted total. A null model falls back to an empty
                // string rather than the placeholder.
                OrderTotalWithLogo(tot = orderState.orderReviewModel?.let { it.totDisplay() } ?: "")
            }
        } else {
            if (orderState.selectedPaymentType.isPaymentSelected() && orderState.shippingAddressId != null) {
                OrderTotalWithLogo("--.--")
            } else {
                DashTotal(total = "--.--")
            }
        }
    }
}

/**
 * Picks the logo from the first flag that is true, checked in this order: credit card, accounts
 * pay, external pay. The == true tests treat a null flag as false. Only the credit-card branch
 * adds a detail, the displayed card digits. When no flag is true, the total is shown with no logo.
 */
@Composable
fun OrderTotalWithLogo(tot: String) {
    val orderState = LocalOrderState.current ?: return
    // The total and logo are drawn even before an order review model exists.
    run {
        if (orderState.selectedPaymentType.isCreditCard == true) {
            val creditCardsItem = orderState.selectedPaymentType.creditCardsItem
            OrderTotalLayout(
                label = stringResource(id = R.string.ids_lbl_order_total),
                orderTotal = tot,
                logo = orderState.selectedCardLogo,
                detail = creditCardsItem?.cardDigits?.toDisplay(),
            )
        } else if (orderState.selectedPaymentType.isAccountsPay == true) {
            OrderTotalLayout(
                label = stringResource(id = R.string.ids_lbl_order_total),
                orderTotal = tot,
                logo = orderState.accountPayLogo,
            )
        } else if (orderState.selectedPaymentType.isExternalPay == true) {
            OrderTotalLayout(
                label = stringResource(id = R.string.ids_lbl_order_total),
                orderTotal = tot,
                logo = orderState.selectedPaymentType.externalPay?.getSvgLogoUrl(),
            )
        } else {
            DashTotal(tot)
        }
    }
}

/**
 * Passes a blank logo and detail, so OrderTotalLayout draws only the label and the total.
 */
@Composable
fun DashTotal(total: String) {
    OrderTotalLayout(
        label = stringResource(id = R.string.ids_lbl_order_total),
        orderTotal = total,
        logo = "",
        detail = "",
    )
}

/**
 * Lays out the label, a spacer, the total, then an optional dot, logo and detail. The label has
 * weight with fill = false, so it takes only the width it needs and ellipsizes when space runs
 * out, while the total keeps its full width. A null or blank logo hides the dot, the logo and the
 * detail together, so a detail with no logo is never shown. Example: logo set and detail "• 7879"
 * draws all five parts.
 */
@Composable
fun OrderTotalLayout(
    modifier: Modifier = Modifier,
    label: String,
    orderTotal: String,
    logo: String? = null,
    detail: String? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ICLText(
            text = label,
            modifier = Modifier.weight(1f, fill = false),
            textStyle = ICLTokens.typography.bodyTiny.copy(color = colorResource(id = R.color.ColorTextSecondary)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = modifier.width(ICLTokens.dimensions.spacingXxs))
        ICLText(
            text = orderTotal,
            color = ICLTokens.colors.colorTextPrimary,
            textStyle = ICLTokens.typography.bodySmallB,
        )
        logo?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = modifier.width(ICLTokens.dimensions.spacingXxxs))
            ICLText(
                modifier = Modifier.width(12.dp),
                text = "·",
                color = ICLTokens.colors.colorTextPrimary,
                textAlign = TextAlign.Center,
                textStyle = ICLTokens.typography.bodySmallB,
            )
            Spacer(modifier = modifier.width(ICLTokens.dimensions.spacingXxxs))
            // The logo string is the image model, loaded through the app's shared image loader.
            // The !! throws if AppImageLoader.get returns null.
            AsyncImage(
                modifier = Modifier
                    .width(30.dp)
                    .height(20.dp),
                imageLoader = AppImageLoader.get(LocalContext.current)!!,
                model = it,
                contentDescription = "payment logo",
            )
            // The detail is forced to left-to-right so masked digits keep their order in
            // right-to-left locales.
            detail?.takeIf { it.isNotBlank() }?.let { receipt ->
                Spacer(modifier = modifier.width(ICLTokens.dimensions.spacingXxs))
                ICLText(
                    text = receipt,
                    color = ICLTokens.colors.colorTextPrimary,
                    textStyle = ICLTokens.typography.bodySmallB.copy(textDirection = TextDirection.Ltr),
                )
            }
        }
    }
}

/**
 * Preview with every optional part filled, so the dot, logo and detail all render.
 */
@Preview
@Composable
private fun PreviewOrderTotalLayout() {
    ICLTokenTheme(isDarkMode = isSystemInDarkTheme()) {
        OrderTotalLayout(
            label = "Order Total",
            orderTotal = "-- . --",
            logo = "https://assets.example/Content/svg/payment/visas.svg?447",
            detail = "• 7879",
        )
    }
}

/**
 * Needs both order and CMS state. The fee warning appears only when shipToData is non-null and its
 * saTransactionShowControl is true, and its learn-more tap is forwarded to onOrderViewDetailClick,
 * which may be null.
 */
@Composable
fun PlaceOrderBottom(modifier: Modifier = Modifier, onOrderViewDetailClick: (() -> Unit)? = null) {
    val orderState = LocalOrderState.current ?: return
    val cmsState = LocalCmsState.current ?: return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        horizontalAlignment = Alignment.Start,
    ) {
        (orderState.shipToData)?.takeIf { it.saTransactionShowControl }?.run {
            AdditionalTransactionFeesWarning(onLearnMoreClick = onOrderViewDetailClick)
        }
        PlaceOrderButton()
        val defaultText = stringResource(R.string.ids_by_clicking_place_order_toc)
        // A CMS value under this key replaces the bundled string. derivedStateOf re-reads the
        // lookup when snapshot state read inside it changes. Because remember has no keys, the
        // block keeps the first cmsState and defaultText it captured.
        val toc = remember {
            derivedStateOf { cmsState["IDS_BY_CLICKING_PLACE_ORDER_TOC"] ?: defaultText }
        }
        GeneralTOCRevamp(tocText = toc.value)
    }
}

/**
 * Chooses the button by flow, testing Google Pay before PayPal. Both express buttons dispatch
 * ExpressPayPlaceOrderAction with their own ExpressPay value. Any other flow gets the standard
 * button.
 */
@Composable
private fun PlaceOrderButton() {
    val flow = LocalCheckoutFlow.current ?: return
    val orderReviewActionHandler = LocalOrderReviewActionHandler.current ?: return
    val orderState = LocalOrderState.current ?: return
    when {
        flow.isGooglePay() -> {
            ExpressGooglePayButton(
                flow,
                orderState,
                onButtonClick = {
                    orderReviewActionHandler.dispatch(
                        CheckoutAction.ExpressPayPlaceOrderAction(
                            ExpressPayDataSource.Companion.ExpressPay.GooglePay,
                        ),
                    )
                },
            )
        }

        flow.isPayPal() -> {
            ExpressPayPalButton {
                orderReviewActionHandler.dispatch(
                    CheckoutAction.ExpressPayPlaceOrderAction(
                        ExpressPayDataSource.Companion.ExpressPay.PayPal,
                    ),
                )
            }
        }

        else -> {
            // CMS state is required only on the standard path. Without it, no button is drawn at
            // all.
            val cmsState = LocalCmsState.current ?: return
            val defaultText = stringResource(R.string.ids_btn_place_order)
            val text = remember {
                derivedStateOf {
                    cmsState["IDS_BTN_PLACE_ORDER"] ?: defaultText
                }
            }
            // The order summary drawer is hidden before PlaceOrderAction is dispatched.
            ICLTextButton(
                text = text.value,
                modifier = Modifier.fillMaxWidth().melvovanId("bottom_place_order"),
                onClick = {
                    setOrderSummaryDrawerShown(false)
                    orderReviewActionHandler.dispatch(CheckoutAction.PlaceOrderAction)
                },
            )
        }
    }
}

/**
 * Draws a dark, rounded, full-width button. Inside it are the Google Pay mark, a thin divider, the
 * card brand logo when one can be resolved, and the masked last four digits. clip comes before
 * clickable, so the touch feedback stays inside the rounded corners.
 */
@Composable
fun ExpressGooglePayButton(checkoutFlow: CheckoutFlow, order: Order? = null, onButtonClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.black), roundedCorners8)
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clip(roundedCorners8)
            .clickable(onClick = { onButtonClick() })
            .id("com.melvovan:id/bottom_place_order_express_google"),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.wrapContentHeight(),
                painter = painterResource(id = R.drawable.ic_express_google_pay),
                contentDescription = "Google Pay",
            )
            Spacer(modifier = Modifier.width(12.dp))
            Spacer(
                modifier = Modifier
                    .background(colorResource(id = R.color.Gray500))
                    .width(1.dp)
                    .height(20.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Walks from the order's payment method models to the credit-card subtype, then to an
            // SVG url for checkoutFlow.cardType. A null anywhere in the chain, including a null
            // order, skips the image.
            order?.payWithData?.paymentWrapper?.paymentMethodModels?.getPaymentSubTypeOfCreditCard(false)
                ?.getSvgUrl(checkoutFlow.cardType)?.let {
                    AsyncImage(
                        modifier = Modifier
                            .padding(1.dp)
                            .width(36.dp)
                            .height(24.dp),
                        imageLoader = AppImageLoader.get(LocalContext.current)!!,
                        model = it,
                        contentDescription = "svg",
                    )
                }
            Spacer(modifier = Modifier.width(8.dp))
            // Example: last four "1234" shows "•••• 1234", and a null value shows "•••• ••••".
            val cardLastFour = checkoutFlow.cardLastFour ?: "••••"
            ICLText(
                text = "•••• $cardLastFour",
                textStyle = ICLTokens.typography.bodyDefaultB.copy(
                    color = colorResource(id = R.color.white),
                ),
                color = colorResource(id = R.color.white),
            )
        }
    }
}

/**
 * Draws a full-width button with a fixed background colour and a centred PayPal logo. The whole
 * box is the tap target, and it is clipped before clickable, as in the Google Pay button.
 */
@Composable
fun ExpressPayPalButton(onButtonClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(ComposeColor(0xFFFFC439), roundedCorners8)
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clip(roundedCorners8)
            .clickable(onClick = { onButtonClick() })
            .id("com.melvovan:id/bottom_place_order_express_paypal"),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentHeight(),
            painter = painterResource(id = R.drawable.ic_paypal),
            contentDescription = "PayPal",
        )
    }
}

/**
 * Fills placeholders in the terms text: {0} becomes the terms-of-use url, {1} the return-policy
 * url and {2} the privacy url. The result is rendered as HTML, and each tapped link opens in an
 * in-app web view.
 */
@Composable
private fun GeneralTOCRevamp(
    tocText: String = stringResource(R.string.ids_by_clicking_place_order_toc),
) {
    val termOfUseUrl = Paths.getTermsOfUseWebviewUrl()
    val privacyPoliceUrl = Paths.getPrivacyWebviewUrl()
    // CclPrefs is fetched from Koin's root scope on every recomposition. Koin's get throws if no
    // definition is registered.
    val cclPrefs = GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>()
    // Example: a country code of "kr" is uppercased to "KR" and appends "/kr" to the privacy url.
    // Any other code, or a null one, leaves the url unchanged.
    val privacyUrl = "$privacyPoliceUrl${
        cclPrefs.countryCode?.uppercase()?.let {
            if (it == "KR") "/kr" else ""
        } ?: ""
    }"
    // The language segment of the help path comes from abbrLanguage.
    val returnPolicyUrl =
        "https://help.example/hc/${abbrLanguage()}/articles/18078357906196"
    // Each replace swaps every occurrence of its placeholder. A placeholder that is absent from
    // the CMS text is skipped with no error.
    val text = tocText
        .replace("{0}", termOfUseUrl)
        .replace("{1}", returnPolicyUrl)
        .replace("{2}", privacyUrl)
    // The safe cast yields null when the hosting activity is not a BaseActivity, and then link
    // taps do nothing.
    val activity = LocalActivity.current as? BaseActivity
    fun openWebView(url: String) {
        // A link url of "-1" opens nothing
        if (url.equals("-1")) {
            return
        } else {
            activity?.let {
                // The extras set an empty title, let the screen take its title from the page, hide
                // search and show only a back button.
                val intent = Intent(it as Context, WebView2Activity::class.java)
                intent.putExtra("title", "")
                intent.putExtra("enable_no_search_bar", true)
                intent.putExtra("enable_retrieve_web_title", true)
                intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
                intent.putExtra("url", url)
                it.startActivity(intent)
                // The slide animations apply to this transition only and must be set right after
                // startActivity.
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
    ICLHtmlText(
        htmlText = text,
        textStyle = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
        hyperlinkTextStyle = HyperlinkTextStyle(ICLTokens.colors.colorTextLink),
        onLinkClick = { openWebView(it) },
    )
}
