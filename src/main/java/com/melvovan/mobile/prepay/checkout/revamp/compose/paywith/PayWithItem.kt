/*
 * Builds the Compose UI for the checkout pay-with section and turns payment choices into
 * CheckoutAction dispatches. PayWithItem.ItemView reads the order state, checkout flow and view
 * model from composition locals and shows one of these: a zero-payment note, the express section,
 * a collapsed or expanded payment list, or a retry view. The list views draw each
 * PaymentMethodModel as a PaymentOption. When a model is the current selection, they draw it
 * through SelectedPaymentItem instead, which shows card, account-pay or external-pay details with
 * their errors and warnings. Taps on options that are not selected go through handleSelection. It
 * uses the stored cards and accounts to decide whether to select directly or open a form or list.
 * For a selected card that needs a Mada CVV, MadaCvvComponent creates a CVV component, registers
 * its tokenize call on the view model, and clears that handler again on dispose.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutColumnWithTitle
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.section.GiftCardSection
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import androidx.compose.foundation.layout.Row
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getPaymentPromoBannerMessage
import com.melvovan.mobile.prepay.checkout.revamp.isGooglePay
import com.melvovan.mobile.prepay.checkout.revamp.isPayPal
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.carticl.ui.composables.RetryView
import com.melvovan.mobile.prepay.checkout.log.logOtherPaymentClickForRedesignExpress
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.containerPadding
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.CardErrorData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import android.content.Context
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvComponentCallback
import com.garvatro.components.interfaces.component.CardCvvConfiguration
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.model.ComponentName
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.buildCheckoutComDesignTokens
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CheckoutComLocaleUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import androidx.annotation.DrawableRes
import com.melvovan.android.compose.ui.common.ICLIcon
import com.melvovan.android.compose.ui.common.ICLIcons
import com.melvovan.android.compose.ui.common.ICLImage
import com.melvovan.android.compose.ui.common.ICLSvgImage
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.mobile.prepay.base.customview.bold

/**
 * Checkout list item for the "Pay with" section; key is the same fixed string for every
 * instance.
 */
class PayWithItem : OrderListItem {
    override val key = "Pay with"

    /**
     * Renders nothing at all when the order state, checkout flow or view model local is missing;
     * each early return exits before any layout is emitted. The branches are checked in a fixed
     * order: a missing shipping address wins over everything, then a zero total, then the express
     * flow, then the regular list.
     */
    @Composable
    override fun ItemView() {
        val model = LocalOrderState.current ?: return
        val flow = LocalCheckoutFlow.current ?: return
        val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return

        // Without a shipping address id the whole section is replaced by a single spacingMd
        // spacer, so no payment can be shown or chosen until an address is set.
        if (model.shippingAddressId != null) {
            CheckoutColumnWithTitle(
                modifier =
                    Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm)
                        .padding(horizontal = ICLTokens.dimensions.spacingMd),
                title = stringResource(R.string.ids_lbl_pay_with),
                content = {
                if (model.isZeroTotalWithoutAS2()) {
                    // In the zero-total branch the checkbox is fixed as checked and has a no-op
                    // change handler, so the user sees the zero-payment label but cannot toggle
                    // it.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CheckoutItemColumn {
                            TextWithCheckBox(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(PaddingValues(ICLTokens.dimensions.spacingSm)),
                                checked = true,
                                text = stringResource(R.string.ids_lbl_zero_payment),
                                onCheckedChange = {},
                                overflowCount = 1,
                            )
                        }
                        // Here gift cards appear only when one is already applied and the feature
                        // is enabled; the non-zero branch below checks only the enabled flag.
                        if (model.orderReviewModel?.hasGiftCardApplied() == true && model.isGiftCardEnabled()) {
                            GiftCardSection()
                        }
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Express flows skip the payment list entirely, even when
                        // paymentPanelMethodModels is empty, so they never reach PaymentError.
                        if (flow.isExpress) {
                            PaymentMethodSectionForExpress()
                        } else {
                            // Both a null list and an empty list fall through to the PaymentError
                            // retry view.
                            if (!model.paymentPanelMethodModels
                                    .isNullOrEmpty()
                            ) {
                                // The destructured pair supplies the collapsed flag and the number
                                // of options drawn before the view-all row; whichever view is
                                // chosen receives that same count.
                                val (isCollapsed, count) = orderReviewViewModel.getPaymentEnhancementShowInfo()
                                if (isCollapsed) {
                                    PaymentCollapsedView(count)

                                } else {
                                    PaymentExpandedView(count)

                                }
                                if (model.isGiftCardEnabled()){
                                    GiftCardSection()
                                }

                            } else PaymentError()
                        }
                    }
                }
                },
            )
        } else {
            Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
        }
    }
}




/**
 * Express layout: the current express method, always drawn as checked, followed by the row that
 * leaves the express flow. A missing order state leaves the CheckoutItemColumn empty instead of
 * skipping it.
 */
@Composable
internal fun PaymentMethodSectionForExpress(
    modifier: Modifier = Modifier,
) {
    CheckoutItemColumn {
        val orderState = LocalOrderState.current ?: return@CheckoutItemColumn
        val paymentData = orderState.payWithData.paymentWrapper
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The option gets no click handler, so the express method cannot be toggled from here.
            ExpressPaymentOption(modifier = modifier, isChecked = true)
            // Select Other Payment Methods
            SelectOtherPaymentMethods(modifier)
        }
    }
}

/**
 * Chooses the logo and label from the flow; isGooglePay is tested first, so it wins if both
 * predicates were true. When neither matches, both values stay null and PaymentOptionLogoAndName
 * draws neither logo nor name. That leaves only the radio, any non-blank email and the warnings.
 */
@Composable
private fun ExpressPaymentOption(
    modifier: Modifier,
    isChecked: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    val flow = LocalCheckoutFlow.current ?: return
    val orderState = LocalOrderState.current ?: return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            ),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        CustomRadioButton2(checked = isChecked)
        var iconImage: Int? = null
        var promotionTypeText: String? = null
        when {
            flow.isGooglePay() -> {
                iconImage = R.drawable.icon_google_pay_landing
                promotionTypeText = "Google Pay"
            }

            flow.isPayPal() -> {
                iconImage = R.drawable.icon_paypal_landing
                promotionTypeText = "PayPal"
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
        ) {
            PaymentOptionLogoAndName(
                iconRes = iconImage,
                displayName = promotionTypeText,
                selected = isChecked
            )

            val email = flow.email
            if (!email.isNullOrBlank()) {
                ICLText(
                    text = email,
                    style = ICLTokens.typography.bodySmall
                        .copy(color = ICLTokens.colors.colorTextPrimary)
                )
            }

            // Promo banner messages come from the order review model; a null model yields null and
            // WarningMessageView then draws nothing.
            val warningMessage = orderState.orderReviewModel?.getPaymentPromoBannerMessage()
            WarningMessageView(warningMessage)
        }
    }
}



/**
 * Offers a way out of the express flow. The address is googleShippingAddress, falling back to
 * paypalShippingAddress. When both are null the row is not drawn, because
 * SwitchToSimpleCheckoutPopup needs an address. The popup action carries the flow's isPayPal and
 * isGooglePay flags.
 */
@Composable
private fun SelectOtherPaymentMethods(modifier: Modifier = Modifier, showDivider: Boolean = false) {
    val handler = LocalOrderReviewActionHandler.current ?: return
    val flow = LocalCheckoutFlow.current ?: return
    val order = LocalOrderState.current ?: return
    val paypalShippingAddress = order.googleShippingAddress ?: LocalOrderState.current?.paypalShippingAddress
    if (paypalShippingAddress == null) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithDebounce {
                logOtherPaymentClickForRedesignExpress()
                handler.dispatch(
                    CheckoutAction.SwitchToSimpleCheckoutPopup(
                        address = paypalShippingAddress,
                        isPayPal = flow.isPayPal(),
                        isGooglePay = flow.isGooglePay(),
                    )
                )
            }
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            ),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.Top,
    ) {
        // The radio gets the same log-and-dispatch lambda as the row, so tapping either control
        // behaves the same.
        CustomRadioButton2(
            showDivider,
            {
                logOtherPaymentClickForRedesignExpress()
                handler.dispatch(
                    CheckoutAction.SwitchToSimpleCheckoutPopup(
                        address = paypalShippingAddress,
                        isPayPal = flow.isPayPal(),
                        isGooglePay = flow.isGooglePay(),
                    )
                )
            }
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            horizontalAlignment = Alignment.Start,
        ) {
            ICLText(
                text = stringResource(id = R.string.ids_txt_select_other_payment_methods),
                modifier = modifier.heightIn(min = 24.dp),
                style = ICLTokens.typography.bodyDefault.copy(
                    color = ICLTokens.colors.colorTextPrimary,
                    lineHeight = with(LocalDensity.current) { 24.dp.toSp() }
                )
            )
            // Passing true selects getAllPaymentMethodModel instead of the card subtype list, so
            // this row previews the logos of the whole method list.
            ViewAllPaymentForCardsItem(true)
        }
    }
}

/**
 * Shown when the order has no payment panel models. The retry dispatches
 * RefreshOrderWhenPaymentError, which asks for the order to be refreshed.
 */
@Composable
internal fun PaymentError() {
    val handler = LocalOrderReviewActionHandler.current ?: return
    CheckoutItemColumn(
        modifier = Modifier,
    ) {
        RetryView {
            handler.dispatch(CheckoutAction.RefreshOrderWhenPaymentError)
        }
    }
}



/**
 * Lists the methods in paymentPanelMethodModels order. The current selection is drawn through
 * SelectedPaymentItem and every other method as a PaymentOption. isMada is true only when
 * hasCheckoutComCreditCard() returns true; a null anywhere in the chain counts as false. It only
 * affects the logo lookup for a selected card.
 */
@Composable
internal fun PaymentExpandedView(visibleCount: Int) {
    val order = LocalOrderState.current ?: return
    CheckoutItemColumn {
        val isMada = order.payWithData.paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard()
        val effect = LocalOrderReviewEffectState.current ?: return@CheckoutItemColumn
        val shippingAddressId = order.shippingAddressId
        val paymentMethodModels = order.paymentPanelMethodModels ?: emptyList()
        val totalCount = paymentMethodModels.size

        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            paymentMethodModels.forEachIndexed { index, model ->
                // Items past the limit stay hidden while the view-all button is shown
                if (index < visibleCount || !effect.getShowViewAllButton().value) {
                    // Membership is decided by selectedPaymentType.contains, so the selected row
                    // is drawn at its own list position rather than moved to the top.
                    if (order.selectedPaymentType.contains(model)) {
                        SelectedPaymentItem(
                            order = order,
                            currentPaymentMethodModel = model,
                            addressSelection = shippingAddressId,
                            accordionOpenClose = (isMada == true)
                        )
                    } else {
                        PaymentOption(Modifier, model = model)
                    }
                }
            }
        }
        // The visibleCount < totalCount check keeps the subList range non-empty and within bounds.
        // When visibleCount is at or above the list size, no divider or view-all row is drawn even
        // if the button flag is set.
        if (effect.getShowViewAllButton().value && visibleCount < totalCount) {
            CheckoutSectionDivider()
            ViewAllPaymentSection(paymentMethodModels.subList(visibleCount, totalCount))
        }
    }
}

/**
 * Draws one warning InfoBox per message after dropping null and blank entries. The trailing spacer
 * depends only on the raw list being non-empty. A list holding only a null and a blank string
 * therefore draws no boxes but still adds the spacer.
 */
@Composable
private fun WarningMessageView(oooWarning: List<String?>?) {
    if (!oooWarning.isNullOrEmpty()) {
        oooWarning.filterNotNull().filter { it.isNotNullOrBlank() }
            .forEach { InfoBox(Modifier.fillMaxWidth(), it, 4, InfoBoxDefaults.warning) }
        Spacer(Modifier.fillMaxWidth())
    }
}

/**
 * Its body matches PaymentExpandedView line for line, so for the same count and flags both draw
 * the same rows; ItemView picks between them only by the isCollapsed flag.
 */
@Composable
internal fun PaymentCollapsedView(visibleCount: Int) {
    val order = LocalOrderState.current ?: return
    CheckoutItemColumn {
        val isMada = order.payWithData.paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard()
        val effect = LocalOrderReviewEffectState.current ?: return@CheckoutItemColumn
        val shippingAddressId = order.shippingAddressId
        val paymentMethodModels = order.paymentPanelMethodModels ?: emptyList()
        val totalCount = paymentMethodModels.size

        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            paymentMethodModels.forEachIndexed { index, model ->
                // Items past the limit stay hidden while the view-all button is shown
                if (index < visibleCount || !effect.getShowViewAllButton().value) {
                    if (order.selectedPaymentType.contains(model)) {
                        SelectedPaymentItem(
                            order = order,
                            currentPaymentMethodModel = model,
                            addressSelection = shippingAddressId,
                            accordionOpenClose = (isMada == true)
                        )
                    } else {
                        PaymentOption(Modifier, model = model)
                    }
                }
            }
        }
        if (effect.getShowViewAllButton().value && visibleCount < totalCount) {
            CheckoutSectionDivider()
            ViewAllPaymentSection(paymentMethodModels.subList(visibleCount, totalCount))
        }
    }
}



/**
 * Chooses the selected-row layout from the flags on order.selectedPaymentType, testing external
 * pay, then accounts pay, then credit card. The first true flag wins, and if none is true nothing
 * is drawn. currentPaymentMethodModel is used only by the first two branches; the card branch
 * draws from the wrapper's creditCardsItem.
 */
@Composable
private fun SelectedPaymentItem(
    order: Order,
    currentPaymentMethodModel: PaymentMethodModel,
    addressSelection: String?,
    accordionOpenClose: Boolean = false
) {
    when {
        // An external-pay flag with a null externalPay does not match here and falls on to the
        // later checks. The no-op onClick makes PaymentOption call it and return, so tapping the
        // selected external method does not run handleSelection again.
        order.selectedPaymentType.isExternalPay == true && order.selectedPaymentType.externalPay != null -> {
            PaymentOption(
                Modifier,
                currentPaymentMethodModel,
                true,
                {}
            )
        }

        order.selectedPaymentType.isAccountsPay == true -> {
            // These account types keep the plain PaymentOption row. Because onClick is left null,
            // a tap runs the normal handleSelection path again, for example BindAccount for an
            // isPaypal model. Other accounts get SelectedPaymentOption with the nickname and the
            // add-and-edit link.
            if (currentPaymentMethodModel.isPaypal() ||
                AliPayGateway.isAliPayPaymentMethod(currentPaymentMethodModel.paymentType) ||
                currentPaymentMethodModel.paymentType?.isAliPayAutoDebitNaverPay() == true
            ) {
                PaymentOption(
                    Modifier,
                    currentPaymentMethodModel,
                    true
                )
            } else {
                SelectedPaymentOption(
                    Modifier,
                    currentPaymentMethodModel
                )
            }
        }

        order.selectedPaymentType.isCreditCard == true -> {
            // A card flag without a creditCardsItem draws nothing. The logo URL comes from
            // getCardLogo on the panel models, using the isMada flag and the card type. The
            // shipping address id is passed on as the tag that the card error actions send as
            // paymentOptionName.
            order.selectedPaymentType.creditCardsItem?.let { cardToSelect ->
                SelectedCreditCartItem(
                    Modifier,
                    cardToSelect,
                    order.paymentPanelMethodModels?.getCardLogo(
                        accordionOpenClose,
                        cardToSelect.cardType
                    ),
                    order.selectedPaymentType.cardErrorData,
                    addressSelection
                )
            }
        }
    }
}

/**
 * Row that expands the list: a tap dispatches ShowMorePaymentOption and logs the navigation. The
 * click lambda is remembered per handler, so recompositions reuse it until the handler changes.
 * The text takes the remaining width through weight(1f), while the logos sit in a FlowRow capped
 * at 100dp. Each logo is 30dp wide with 4dp gaps, so three fit per line (30+4+30+4+30 = 98dp) and
 * six logos wrap into two lines.
 */
@Composable
fun ViewAllPaymentSection(sublist: List<PaymentMethodModel>) {
    val orderReviewActionHandler = LocalOrderReviewActionHandler.current ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithDebounce(onClick = remember(orderReviewActionHandler) {
                {
                    orderReviewActionHandler.dispatch(CheckoutAction.ShowMorePaymentOption)
                    logCheckoutNavigation("payment-method")
                }
            })
            .containerPadding(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        ICLText(text = stringResource(R.string.ids_txt_view_all_payment_methods),
            style = ICLTokens.typography.bodySmall.withoutLineHeight().copy(color = ICLTokens.colors.colorTextPrimary),
            modifier = Modifier
                .heightIn(min = 20.dp)
                .wrapContentHeight()
                .weight(1f)
        )
        FlowRow(
            modifier = Modifier.widthIn(max = 100.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        ) {
            // Shows the logos of at most the first six payment methods
            sublist.subList(0, minOf(6, sublist.size)).forEach {
                // Card entries show the shared card icon. Every other method loads its SVG logo
                // URL through the app image loader, which must return a loader here because the !!
                // throws on null.
                if (it.isCreditCard()) {
                    Image(
                        painter = painterResource(id = R.drawable.checkout_redesign_credit_card_icon),
                        contentDescription = "done",
                        modifier = Modifier.width(30.dp).height(20.dp)
                    )
                } else {
                    AsyncImage(
                        model = it.getSvgLogoUrl(),
                        contentDescription = "svg",
                        modifier = Modifier.width(30.dp).height(20.dp),
                        imageLoader = AppImageLoader.get(LocalContext.current)!!
                    )
                }
            }
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = "Location",
            modifier = Modifier.align(Alignment.CenterVertically).size(24.dp).padding(start = 4.dp),
            tint = ICLTokens.colors.colorTextPrimary
        )
    }

}



/**
 * Previews payment logos as a wrapping row of 30 by 20dp SVG images. With isNeedHiddenBirada true
 * it asks the method list for getAllPaymentMethodModel, otherwise for
 * getPaymentSubTypeOfCreditCard. Both receive hasCheckoutComCreditCard as a strict Boolean, so a
 * null result counts as false. A missing order state returns before drawing. If only the wrapper
 * or the list is null, an empty FlowRow still takes up its 4dp top padding.
 */
@Composable
fun ViewAllPaymentForCardsItem(isNeedHiddenBirada: Boolean = false) {
    val hasCheckoutComCreditCard = (LocalOrderState.current ?: return)
                .payWithData.paymentWrapper?.paymentMethodModels
                ?.hasCheckoutComCreditCard()
    val allPaymentForCards = if (isNeedHiddenBirada) {
                        LocalOrderState.current
                                    ?.payWithData?.paymentWrapper?.paymentMethodModels?.getAllPaymentMethodModel(hasCheckoutComCreditCard == true)
                    }else {
                        LocalOrderState.current
                                    ?.payWithData?.paymentWrapper?.paymentMethodModels?.getPaymentSubTypeOfCreditCard(hasCheckoutComCreditCard == true)
                    }

    FlowRow(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp,Alignment.CenterVertically)
    ) {
        allPaymentForCards?.forEach { subType ->
            AsyncImage(
                model = subType.getSvgUrl(),
                contentDescription = "svg",
                imageLoader = AppImageLoader.get(LocalContext.current)!!,
                modifier = Modifier
                    .padding(1.dp)
                    .width(30.dp)
                    .height(20.dp)
            )
        }
    }
}



/**
 * Selected-card block: a header row with the card name and an add-and-edit link. Below it, each
 * under its own condition, come the Mada CVV field and its error text, up to four card error
 * boxes, promo warnings and the zero note. label is the card logo URL and tag is forwarded as
 * paymentOptionName in RequestRemovePayment. Several error boxes can show at once because each
 * check is independent.
 */
@Composable
private fun SelectedCreditCartItem(
    modifier: Modifier,
    item: CreditCardsItem,
    label: String?,
    data: CardErrorData? = null,
    tag: String? = null,
) {
    val handler = LocalOrderReviewActionHandler.current ?: return
    val order = LocalOrderState.current ?: return
    Column {
        Box {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = modifier
                    .fillMaxWidth()
                    // The card is already selected, so a click on the row does nothing
                    .clickableWithDebounce {

                    }
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingMd,
                    ),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            ) {
                CustomRadioButton2(
                    checked = true,
                    onClick = remember {
                        { }
                    },
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm),
                )
                Column(
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm)
                        .weight(1f),
                ) {
                    PaymentOptionLogoAndName(
                        iconRes = R.drawable.checkout_redesign_credit_card_icon,
                        displayName = stringResource(id = R.string.ids_txt_card_payment),
                        selected = true,
                    )

                    // Prefers the wrapper's copy of the card with the same creditCardId, so the
                    // shown name and digits follow the wrapper's data; the passed item is used
                    // when there is no match.
                    val creditCard =
                        order.payWithData.paymentWrapper?.creditCards?.find { it.creditCardId == item.creditCardId }
                            ?: item

                    // Tapping the card name opens the card list, the same action as the
                    // add-and-edit link.
                    PaymentOptionLogoAndName(
                        modifier = Modifier
                            .fillMaxWidth()
                            .singleClickable {
                                handler.dispatch(CheckoutAction.ShowCardList)
                            }
                            .padding(vertical = ICLTokens.dimensions.spacingXs),
                        svgUrl = label,
                        displayName = creditCard.displayNameAndDigits(),
                        showArrow = true,
                    )
                }
                // Invisible copy of the link text that reserves its space in the row
                ICLText(
                    stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .graphicsLayer { alpha = 0f }
                        .padding(top = 5.dp + ICLTokens.dimensions.spacingSm)
                        .heightIn(min = 48.dp)
                        .widthIn(max = 80.dp),
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // matchParentSize makes this overlay exactly as large as the row without affecting how
            // the row is measured. The visible link is therefore drawn at the top end, over the
            // space kept free by the invisible copy.
            Box(modifier = Modifier.matchParentSize()) {
                ICLText(
                    stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .singleClickable {
                            handler.dispatch(CheckoutAction.ShowCardList)
                        }
                        .padding(
                            top = 5.dp + ICLTokens.dimensions.spacingSm,
                            end = ICLTokens.dimensions.spacingMd
                        )
                        .fillMaxHeight()
                        .widthIn(max = 80.dp),
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }

        // orderId is the card's id, or an empty string when it has none. It keys the state and
        // effects of MadaCvvComponent, so selecting a card with another id recreates the CVV
        // component.
        if (order.showMadaCvv()) {
            MadaCvvComponent(
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                orderId = item.creditCardId.orEmpty()
            )
            // The CVV error text can only appear while the CVV field itself is shown.
            if (!order.madaCVVErrorMessage.isNullOrBlank()) {
                ICLText(
                    text = order.madaCVVErrorMessage,
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextErrorDiscount),
                    modifier = Modifier
                        .padding(start = 48.dp, end = 16.dp)
                )
            }
        }

        // The verify, expiry and billing errors all dispatch RequestRemovePayment for this card
        // with the same tag; only the message, link text and test id differ.
        if (data?.verifyError == true) {
            InfoBox(
                message = stringResource(id = R.string.ids_reenter_cc_number_prompt),
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                properties = InfoBoxDefaults.error,
                columnContent = {
                ICLText(
                    text = stringResource(id = R.string.ids_btn_verify_card_number),
                    modifier = Modifier
                        .clickableWithDebounce {
                            handler.dispatch(
                                CheckoutAction.RequestRemovePayment(
                                    paymentOptionName = tag,
                                    creditCard = item
                                )
                            )
                        }
                        .melvovanId("credit_card_re_enter"),
                    style = ICLTokens.typography.bodySmallB,
                    textDecoration = TextDecoration.Underline
                )
                },
            )
        }

        if (data?.expireError == true) {
            InfoBox(
                message = stringResource(id = R.string.ids_text_update_expiry_date),
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                properties = InfoBoxDefaults.error,
                columnContent = {
                ICLText(
                    text = stringResource(id = R.string.ids_lbl_update_expiry_date),
                    modifier = Modifier
                        .clickableWithDebounce {
                            handler.dispatch(
                                CheckoutAction.RequestRemovePayment(
                                    paymentOptionName = tag,
                                    creditCard = item
                                )
                            )
                        }
                        .melvovanId("credit_card_expiry"),
                    style = ICLTokens.typography.bodySmallB,
                    textDecoration = TextDecoration.Underline
                )
                },
            )
        }

        // Billing errors are also gated by notHideBillingError, and the order's missBillingError
        // text takes precedence over the local string.
        if (data?.billingError == true && order.notHideBillingError) {
            InfoBox(
                message = order.missBillingError
                    ?: stringResource(id = R.string.ids_reenter_billing_information),
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                properties = InfoBoxDefaults.error,
                columnContent = {
                ICLText(
                    text = stringResource(id = R.string.ids_txt_go_to_billing_address_book),
                    modifier = Modifier
                        .clickableWithDebounce {
                            handler.dispatch(
                                CheckoutAction.RequestRemovePayment(
                                    paymentOptionName = tag,
                                    creditCard = item
                                )
                            )
                        }
                        .melvovanId("credit_card_missing_billing_address"),
                    style = ICLTokens.typography.bodySmallB,
                    textDecoration = TextDecoration.Underline
                )
                },
            )
        }

        if (data?.notValidError == true) {
            // The message is taken from the first checkout error whose code equals
            // OR_CREDIT_CARD_INVALID. With no such error, or no review model, the box still shows
            // but with empty text.
            val errorMessage = order.orderReviewModel?.checkoutErrors?.find {
                it?.errorCode == CheckoutErrorCode.OR_CREDIT_CARD_INVALID.code
            }?.errorMessage
            InfoBox(
                message = errorMessage ?: "",
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                properties = InfoBoxDefaults.error,
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 48.dp, end = ICLTokens.dimensions.spacingMd)
        ) {
            WarningMessageView(order.orderReviewModel?.getPaymentPromoBannerMessage())
        }

        // The total falls back to an empty string, which is then formatted into the note text.
        if (order.shouldShowZeroNoteOnSelectedPayment()) {
            Box(modifier = Modifier
                .padding(start = 48.dp, top = 0.dp, end = 16.dp)
                .fillMaxWidth()
            ) {
                ZeroNote(order.orderReviewModel?.total ?: "")
            }
        }
    }
}



private fun selectedCreditCartItemVerify(
    dispatch: OrderReviewActionHandler,
    orderId: String,
    item: CreditCardsItem,
) {
    dispatch.dispatch(CheckoutAction.VerifyCardAction(orderId, item))
}

private fun selectedCreditCartItemExpiry(
    dispatch: OrderReviewActionHandler,
    orderId: String,
    item: CreditCardsItem,
) {
    dispatch.dispatch(CheckoutAction.ExpiryCardAction(orderId, item))
}

private fun selectedCreditCartItemBillingMiss(
    dispatch: OrderReviewActionHandler,
    orderId: String,
    item: CreditCardsItem,
) {
    dispatch.dispatch(CheckoutAction.BillingMissCardAction(orderId, item))
}

/**
 * Hosts the CVV input for the selected card. The component lives in state remembered per orderId,
 * so a new id starts from null and nothing renders until creation succeeds. After a successful
 * creation the view model gets a tokenize handler that calls this component. The DisposableEffect
 * clears that handler when the composable leaves or orderId changes. A failed creation, including
 * a missing key environment, is only logged, leaving the box empty and no handler set.
 */
@Composable
private fun MadaCvvComponent(modifier: Modifier = Modifier, orderId: String) {
    val context = LocalContext.current
    val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return
    val component = remember(orderId) { mutableStateOf<TokenizableComponent<CardCvvTokenizeResult>?>(null) }

    DisposableEffect(orderId) {
        onDispose {
            orderReviewViewModel.setMadaCvvTokenizeHandler(null)
        }
    }
    // runCatching catches every Throwable. If creation is cancelled by a key change or disposal,
    // that exception ends in the onFailure log and no handler is set.
    LaunchedEffect(orderId) {
        runCatching {
            createMadaCvvComponent(
                context = context,
                orderReviewViewModel = orderReviewViewModel
            )
        }.onSuccess { cvvComponent ->
            component.value = cvvComponent
            // The handler captures cvvComponent, so tokenizing through the view model targets the
            // component created for this orderId.
            orderReviewViewModel.setMadaCvvTokenizeHandler {
                cvvComponent.tokenize()
            }
        }.onFailure { e ->
            Timber.e("Failed to initialize CardCvvComponent: ${e.message}")
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        component.value?.Render()
    }
}

/**
 * Builds the CVV component through CheckoutComponentsFactory. The key environment supplies the
 * public key and environment, the locale util supplies the locale and its translations, and design
 * tokens supply the appearance. The !! turns a missing key environment into an exception, which
 * the caller's runCatching logs. The configuration keeps the application context, while
 * translations and appearance are read from the passed context.
 */
private suspend fun createMadaCvvComponent(
    context: Context,
    orderReviewViewModel: OrderReviewViewModel,
): TokenizableComponent<CardCvvTokenizeResult> {
    val keyEnv = MADAHelper.getMADAKeyEnv()!!
    val checkoutLocale = CheckoutComLocaleUtil.toCheckoutComLocale()

    val configuration = CheckoutComponentConfiguration(
        context = context.applicationContext,
        publicKey = keyEnv.key,
        environment = keyEnv.env,
        locale = checkoutLocale,
        translations = mapOf(checkoutLocale to CheckoutComLocaleUtil.getTranslations(context)),
        appearance = buildCheckoutComDesignTokens(context)
    )
    return CheckoutComponentsFactory(configuration).create().create(
        ComponentName.CardCvv(
            configuration = CardCvvConfiguration(
                setOf(3),
                callback = CardCvvComponentCallback(
                    onReady = { component ->
                        orderReviewViewModel.viewModelScope.launch {
                            // The validity check suspends, so it runs in viewModelScope; it
                            // therefore continues for as long as the view model lives, not only
                            // while the composable is shown.
                            checkMadaCvvValid(orderReviewViewModel, component)
                        }
                    }
                )
            )
        )
    )
}



/**
 * Turns a tap on an unselected payment method into one CheckoutAction, logging navigation before
 * branching. Branches are tested in order: card, then isGooglePay, isAydenBlik or isKlarna as
 * external pay, then isPaypal, then account types that need a form. Anything else is treated as
 * external pay. Any exception goes to HandleExceptionUtils and is swallowed, so a failure
 * dispatches nothing further.
 */
fun handleSelection(
    paymentMethodModel: PaymentMethodModel,
    paymentWrapper: PaymentWrapper?,
    handler: CheckoutHandler,
    order: Order
) {
    try {
        logCheckoutNavigation("payment-method")
        // Only the cards returned by getCardListOfAydenOrMada count. A null wrapper gives an empty
        // list and therefore leads to the card form.
        val cardList = paymentWrapper?.getCardListOfAydenOrMada() ?: listOf()
        when {
            paymentMethodModel.isCreditCard() -> {
                // Example: no cards opens the card form, and exactly one card is selected
                // directly. With three cards the default card is selected, or the card list opens
                // when there is no default.
                when {
                    cardList.isEmpty() -> {
                        handler.dispatch(CheckoutAction.ShowCardForm)
                    }

                    cardList.size == 1 -> {
                        handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                            paymentTypeWrapper = PaymentTypeWrapper(
                                isCreditCard = true,
                                creditCardsItem = cardList[0],
                            )
                        ))
                    }

                    else -> {
                        val defaultCard = paymentWrapper?.getDefaultCardOrNull()
                        if (defaultCard != null) {
                            handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                paymentTypeWrapper = PaymentTypeWrapper(
                                    isCreditCard = true,
                                    creditCardsItem = defaultCard
                                )
                            ))
                        } else {
                            handler.dispatch(CheckoutAction.ShowCardList)
                        }
                    }
                }
            }

            paymentMethodModel.isGooglePay() || paymentMethodModel.isAydenBlik() || paymentMethodModel.isKlarna() -> {
                handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                    paymentTypeWrapper = PaymentTypeWrapper(
                        isExternalPay = true,
                        externalPay = paymentMethodModel
                    )
                ))
            }

            paymentMethodModel.isPaypal() -> {
                handler.dispatch(CheckoutAction.BindAccount(paymentMethodModel))
            }

            // Example: with accounts A and B where B matches the last purchase's paymentAccountId,
            // B is selected. With only A and no match, A is selected. With two accounts and no
            // match, the account list is shown. A null acctList also ends in the list action.
            isAccountPayNeedForm(paymentMethodModel.paymentType) -> {
                val acctList = paymentWrapper?.getAccountPayList(paymentMethodModel.paymentType)
                val lastPurchaseId = order.lastPurchaseResponse?.lastPurchase?.paymentAccountId

                // Prefer the account that was used for the last purchase
                val matchingAccount = acctList?.firstOrNull { account ->
                    account.paymentAccountId == lastPurchaseId
                }

                if (matchingAccount != null) {
                    handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                        paymentTypeWrapper = PaymentTypeWrapper(
                            isAccountsPay = true,
                            accountPay = matchingAccount,
                        )
                    ))
                } else if (acctList?.size == 1) {
                    handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                        paymentTypeWrapper = PaymentTypeWrapper(
                            isAccountsPay = true,
                            accountPay = acctList[0]
                        )
                    ))
                } else {
                    handler.dispatch(CheckoutAction.ShowAccountPayList(paymentMethodModel = paymentMethodModel))
                }
            }

            else -> {
                handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                    paymentTypeWrapper = PaymentTypeWrapper(isExternalPay = true, externalPay = paymentMethodModel)
                ))
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleSelection", e, "Checkout")
    }
}



/**
 * Lays out the selected payment option: its logo, nickname, zero note, add-and-edit link and warnings.
 */
@Composable
private fun SelectedPaymentOption(modifier: Modifier, model: PaymentMethodModel) {
    // Both the action handler and the order state locals are required; if either is missing the
    // selected option is not drawn.
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    val orderState = LocalOrderState.current ?: return

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row and its radio ignore taps. Only the nickname column and the add-and-edit link
        // react, and both dispatch ShowAccountPayList for this model.
        Box {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickableWithDebounce { }
                    .padding(horizontal = ICLTokens.dimensions.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                verticalAlignment = Alignment.Top
            ) {
                CustomRadioButton2(
                    checked = true,
                    onClick = { },
                    modifier = Modifier.padding(top = ICLTokens.dimensions.spacingSm)
                )
                Column(
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm)
                        .weight(1f)
                ) {
                    PaymentOptionLogoAndName(
                        svgUrl = model.getLogoData()?.svgUrl,
                        displayName = model.paymentTypeDisplayName,
                        selected = true
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .singleClickable {
                                actionHandler.dispatch(CheckoutAction.ShowAccountPayList(model))
                            }
                            .padding(vertical = ICLTokens.dimensions.spacingXs)
                    ) {
                        // The account comes from the order's selected payment type, not from the
                        // model argument. For isAlipayKonbini accounts, its account-specific logo
                        // is drawn before the nickname.
                        val gcModel = orderState.selectedPaymentType.accountPay

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (orderState.selectedPaymentType.accountPay?.paymentType?.isAlipayKonbini() == true) {
                                AsyncImage(
                                    model = model.getAccountPayLogo(gcModel).orEmpty(),
                                    contentDescription = "svg",
                                    imageLoader = AppImageLoader[LocalContext.current]!!,
                                    modifier = Modifier
                                        .padding(1.dp)
                                        .width(36.dp)
                                        .height(24.dp)
                                )
                            }

                            // A null account or a blank nickname leaves only the logo, if any, in
                            // this row.
                            val text = gcModel?.getDisplayNickName().orEmpty()
                            if (text.isNotBlank()) {
                                ICLText(
                                    text = text,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = ICLTokens.typography.bodySmall.copy(
                                        color = ICLTokens.colors.colorTextPrimary
                                    )
                                )
                            }
                        }

                        if (orderState.shouldShowZeroNoteOnSelectedPayment()) {
                            ZeroNote(orderState.orderReviewModel?.total.orEmpty(), Modifier)
                        }
                    }
                }
                // Invisible copy of the edit link that reserves its space in the row
                ICLText(
                    text = stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .graphicsLayer { alpha = 0f }
                        .padding(top = 2.dp)
                        .heightIn(min = 48.dp)
                        .widthIn(max = 80.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextLink
                    )
                )
            }
            // Uses the same overlay pattern as SelectedCreditCartItem. The invisible text reserves
            // width, and this copy, sized to the parent, draws the clickable link at the top end.
            Box(
                modifier = Modifier.matchParentSize()
            ) {
                ICLText(
                    text = stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .singleClickable { actionHandler.dispatch(CheckoutAction.ShowAccountPayList(model)) }
                        .padding(
                            top = 2.dp + ICLTokens.dimensions.spacingSm,
                            end = ICLTokens.dimensions.spacingMd
                        )
                        .fillMaxHeight()
                        .widthIn(max = 80.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextLink
                    )
                )
            }
        }
        // When the order reports a missing billing address, its error message is shown (empty text
        // if the message is null), followed by a 12dp gap.
        orderState.noBillingAddress?.let {
            InfoBox(
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp)
                    .fillMaxWidth(),
                message = it.errorMessage.orEmpty(),
                properties = InfoBoxDefaults.error
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 48.dp, end = ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            horizontalAlignment = Alignment.Start
        ) {
            WarningMessageView(orderState.orderReviewModel?.getPaymentPromoBannerMessage())
        }
    }
}

/**
 * Warning-coloured note with a 14dp ribbon icon. The text is formatted into the zero-order string
 * resource as its single argument, so callers pass the order total.
 */
@Composable
fun ZeroNote(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(top = ICLTokens.dimensions.spacingXs),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLImage(
            modifier = Modifier.size(14.dp),
            painter = painterResource(R.drawable.ic_orange_warning_ribbon_v22),
            contentDescription = null
        )
        ICLText(
            text = stringResource(id = R.string.ids_lbl_place_order_zero_order_note, text),
            color = ICLTokens.colors.colorTextWarning,
            style = ICLTokens.typography.bodySmall
        )
    }

}

/**
 * Row for one payment method. The row and the radio follow one rule: a non-null onClick replaces
 * the default behaviour entirely. Otherwise effect.showViewAllButton() is called and then
 * handleSelection dispatches the action for this model.
 */
@Composable
private fun PaymentOption(
    modifier: Modifier,
    model: PaymentMethodModel,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val handler = LocalOrderReviewActionHandler.current ?: return
    val order = LocalOrderState.current ?: return
    val paymentWrapper = order.payWithData.paymentWrapper
    val effect = LocalOrderReviewEffectState.current ?: return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithDebounce {
                if (onClick != null) {
                    onClick()
                    return@clickableWithDebounce
                }
                // showViewAllButton runs before the selection is dispatched. The list views read
                // the same effect state through getShowViewAllButton() to decide how many rows to
                // draw.
                effect.showViewAllButton()
                handleSelection(model, paymentWrapper, handler, order)
            }
            .padding(
                horizontal = ICLTokens.dimensions.spacingMd,
                vertical = ICLTokens.dimensions.spacingSm
            ),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        CustomRadioButton2(checked = selected, onClick = {
            if (onClick != null) {
                onClick()
                return@CustomRadioButton2
            }
            effect.showViewAllButton()
            handleSelection(model, paymentWrapper, handler, order)
        })
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            when {
                model.isCreditCard() -> {
                    PaymentOptionLogoAndName(
                        svgUrl = null,
                        iconRes = R.drawable.checkout_redesign_credit_card_icon,
                        displayName = stringResource(R.string.ids_txt_card_payment),
                        selected = selected
                    )

                    // The card subtype logo preview appears only on the unselected card row.
                    if (!selected) ViewAllPaymentForCardsItem()
                }

                else -> {
                    val logoData = model.getLogoData()
                    PaymentOptionLogoAndName(
                        svgUrl = logoData?.svgUrl,
                        displayName = model.paymentTypeDisplayName,
                        selected = selected,
                    )

                    val accountPayData = order.selectedPaymentType.accountPay
                    val nickName = accountPayData?.accountData?.nickName

                    // The nickname appears only when this selected row is an isPaypal model and
                    // the selected account is also isPaypal with a non-blank nickname.
                    if (
                        selected && model.paymentType?.isPaypal() == true &&
                        accountPayData?.paymentType?.isPaypal() == true &&
                        !nickName.isNullOrBlank()
                    ) {
                        ICLText(
                            text = nickName, style = ICLTokens.typography.bodySmall.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            )
                        )
                    }
                }
            }

            // Promo warnings and the zero note are drawn only for the selected row.
            if (selected) {
                WarningMessageView(order.orderReviewModel?.getPaymentPromoBannerMessage())
            }
            if (selected && order.shouldShowZeroNoteOnSelectedPayment()) {
                ZeroNote(order.orderReviewModel?.total ?: "")
            }
        }
    }
}

/**
 * Logo-then-name row. A non-null svgUrl is loaded as an SVG with PaymentLogo as its placeholder;
 * otherwise PaymentLogo is drawn directly. With showArrow the name is formatted through the arrow
 * placeholder string and a small chevron icon follows it.
 */
@Composable
private fun PaymentOptionLogoAndName(
    modifier: Modifier = Modifier,
    svgUrl: String? = null,
    @DrawableRes iconRes: Int? = null,
    displayName: String? = null,
    selected: Boolean = false,
    showArrow: Boolean = false
) {
    // The incoming modifier parameter is applied to the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            ICLTokens.dimensions.spacingXs
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (svgUrl != null) {
            ICLSvgImage(
                imageDescription = null,
                modifier = Modifier
                    .height(ICLTokens.dimensions.dimIconSm),
                svgUrl = svgUrl,
                placeHolder = {
                    PaymentLogo(
                        iconRes = iconRes,
                        displayName = displayName,
                        modifier = Modifier
                            .width(ICLTokens.dimensions.dimFormLg),
                        selected = selected
                    )
                }
            )
        } else {
            PaymentLogo(
                iconRes = iconRes,
                displayName = displayName,
                modifier = Modifier
                    .width(ICLTokens.dimensions.dimFormLg),
                selected = selected
            )
        }
        // Null or empty names draw no text, so a row given only iconRes shows just the icon.
        if (!displayName.isNullOrEmpty()) {
            ICLText(
                text = if (showArrow) stringResource(
                    R.string.ids_icon_lnk_text_placeholder_with_arrow,
                    displayName
                ) else displayName,
                style = ICLTokens.typography.titleH6
                    .copy(color = ICLTokens.colors.colorTextPrimary)
            )
        }
        if (showArrow) {
            ICLIcon(
                modifier = Modifier
                    .size(ICLTokens.dimensions.dimIconSm),
                useAlternativeColor = true,
                iconSetKey = ICLIcons.ShortChevronRight.key
            )
        }
    }
}

/**
 * iconRes takes precedence over the name, and with neither an icon nor a non-empty name nothing is
 * drawn. The text fallback is primary-coloured when selected and secondary otherwise.
 */
@Composable
private fun PaymentLogo(
    iconRes: Int?,
    displayName: String?,
    modifier: Modifier,
    selected: Boolean
) {
    if (iconRes != null) {
        ICLImage(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = modifier
        )
    } else if (!displayName.isNullOrEmpty()) {
        ICLText(
            text = displayName,
            style = ICLTokens.typography.titleH6
                .copy(color = if (selected) ICLTokens.colors.colorTextPrimary else ICLTokens.colors.colorTextSecondary),
        )
    }
}
