package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.ICLIcon
import com.melvovan.android.compose.ui.common.ICLIcons
import com.melvovan.android.compose.ui.common.ICLImage
import com.melvovan.android.compose.ui.common.ICLSvgImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getPaymentPromoBannerMessage
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

/**
 * Routes a payment selection to the matching handler action.
 */
fun handleSelection(
    model: PaymentMethodModel,
    paymentWrapper: PaymentWrapper?,
    handler: CheckoutHandler,
    order: Order,
) {
    // Order of branches matters: the fixed-payment-list flag wins over the wrapper's payment list,
    // and a direct selection happens only when neither applies. A null wrapper falls through to
    // selection.
    when {
        order.isFixedPaymentListOptionClicked -> handler.onFixedPaymentListOptionClicked.invoke()
        paymentWrapper?.shouldShowPaymentList == true ->
            handler.dispatch(CheckoutAction.ShowAccountPayList(model))

        else -> handler.dispatch(CheckoutAction.SelectPayment(model))
    }
}

@Composable
fun ZeroNote(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(top = ICLTokens.dimensions.spacingXs),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same warning icon and color as the promo messages so both notes read alike.
        ICLImage(
            modifier = Modifier.size(ICLTokens.dimensions.size14),
            painter = painterResource(R.drawable.ic_orange_warning_ribbon_v22),
            contentDescription = null
        )
        // The passed text is formatted into the localized zero-order note rather than shown as-is.
        ICLText(
            text = stringResource(id = R.string.ids_lbl_place_order_zero_order_note, text),
            color = ICLTokens.colors.colorContentFeedbackTipMedium,
            style = ICLTokens.typography.bodySmall
        )
    }

}

@Composable
private fun PaymentOption(
    modifier: Modifier,
    model: PaymentMethodModel,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val handler = LocalOrderReviewActionHandler.current
    val order = LocalOrderState.current
    val paymentWrapper = order.payWithData.paymentWrapper
    val effect = LocalOrderReviewEffectState.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithDebounce {
                // A caller-supplied onClick replaces the default selection flow entirely;
                // showViewAllButton and handleSelection then never run.
                if (onClick != null) {
                    onClick()
                    return@clickableWithDebounce
                }
                // Shown before dispatching the selection, so the view-all affordance is restored
                // whichever branch handleSelection takes.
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
        // Mirrors the row's click logic so tapping the radio button behaves the same as tapping
        // anywhere else in the row.
        CustomRadioButton2(selected = selected, onClick = {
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
                isCreditCard(model) -> {
                    PaymentOptionLogoAndName(
                        svgUrl = null,
                        iconRes = R.drawable.checkout_redesign_credit_card_icon,
                        displayName = stringResource(R.string.ids_txt_card_payment),
                        selected = selected
                    )

                    // The card row hides the view-all link once it is selected.
                    if (!selected) ViewAllPaymentForCardsItem()
                }

                else -> {
                    // Non-card rows take their logo from a remote SVG; a null URL falls back to
                    // PaymentLogo.
                    val logoData = getLogoData(model)
                    PaymentOptionLogoAndName(
                        svgUrl = logoData.svgUrl,
                        displayName = model.paymentTypeDisplayName,
                        selected = selected,
                    )

                    // Read from the order's selected payment, not from this row's model, so it
                    // reflects whatever account pay is currently chosen.
                    val accountPayData = order.selectedPaymentType.accountPay
                    val nickName = accountPayData?.accountData?.nickName

                    // The nickname shows only when this row is selected, it is PayPal, and the
                    // order's chosen account pay is also PayPal; a blank or null nickname shows
                    // nothing.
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

            // The promo warnings and zero note render only under the selected option.
            if (selected) {
                WarningMessageView(order.orderReviewModel?.getPaymentPromoBannerMessage())
            }
            if (selected && order.shouldShowZeroNoteOnSelectedPayment()) {
                // A null total is passed as an empty string, so the formatted note still renders
                // with an empty amount.
                ZeroNote(order.orderReviewModel?.total ?: "")
            }
        }
    }
}

@Composable
private fun WarningMessageView(list: List<String>?) {
    // Null and empty lists both render nothing, so callers need not filter before passing the
    // message list.
    if (list.isNullOrEmpty()) return
    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
    ) {
        list.forEach { message ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    ICLTokens.dimensions.spacingXs
                ), verticalAlignment = Alignment.CenterVertically
            ) {
                ICLImage(
                    modifier = Modifier
                        .size(ICLTokens.dimensions.size14),
                    painter = painterResource(R.drawable.ic_orange_warning_ribbon_v22),
                    contentDescription = null
                )
                ICLText(
                    text = message,
                    color = ICLTokens.colors.colorContentFeedbackTipMedium,
                    style = ICLTokens.typography.bodySmall
                )
            }
        }
    }
}

@Composable
private fun PaymentOptionLogoAndName(
    modifier: Modifier = Modifier,
    svgUrl: String? = null,
    @DrawableRes iconRes: Int? = null,
    displayName: String? = null,
    selected: Boolean = false,
    showArrow: Boolean = false
) {
    // The incoming modifier parameter is not applied here; the row always uses a bare Modifier.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(
            ICLTokens.dimensions.spacingXs
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (svgUrl != null) {
            // The placeholder draws the local icon or the name, so something is shown while the
            // SVG loads.
            ICLSvgImage(
                imageDescription = null,
                modifier = Modifier
                    .height(ICLTokens.dimensions.size16),
                svgUrl = svgUrl,
                placeHolder = {
                    PaymentLogo(
                        iconRes = iconRes,
                        displayName = displayName,
                        modifier = Modifier
                            .width(ICLTokens.dimensions.size48),
                        selected = selected
                    )
                }
            )
        } else {
            PaymentLogo(
                iconRes = iconRes,
                displayName = displayName,
                modifier = Modifier
                    .width(ICLTokens.dimensions.size48),
                selected = selected
            )
        }
        // When the logo itself falls back to the display name, the name also appears here, so it
        // can show twice.
        if (!displayName.isNullOrEmpty()) {
            ICLText(
                text = if (showArrow) stringResource(
                    R.string.ids_icon_lnk_text_placeholder_with_arrow,
                    displayName
                ) else displayName,
                style = ICLTokens.typography.titleSmall
                    .copy(color = ICLTokens.colors.colorTextPrimary)
            )
        }
        if (showArrow) {
            ICLIcon(
                modifier = Modifier
                    .size(ICLTokens.dimensions.size16),
                useAlternativeColor = true,
                iconSetKey = ICLIcons.ShortChevronRight.key
            )
        }
    }
}

@Composable
private fun PaymentLogo(
    iconRes: Int?,
    displayName: String?,
    modifier: Modifier,
    selected: Boolean
) {
    // An icon resource takes priority over the name; with neither, nothing is drawn and the slot
    // stays empty.
    if (iconRes != null) {
        ICLImage(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = modifier
        )
    } else if (!displayName.isNullOrEmpty()) {
        ICLText(
            text = displayName,
            style = ICLTokens.typography.titleSmall
                .copy(color = if (selected) ICLTokens.colors.colorTextPrimary else ICLTokens.colors.colorTextSecondary),
        )
    }
}
