package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.RetryView
import com.melvovan.mobile.prepay.checkout.log.logOtherPaymentClickForRedesignExpress
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import com.melvovan.mobile.prepay.checkout.revamp.isGooglePay
import com.melvovan.mobile.prepay.checkout.revamp.isPayPal

@Composable
private fun SelectOtherPaymentMethods(modifier: Modifier = Modifier, showDivider: Boolean = false) {
    val handler = LocalOrderReviewActionHandler.current
    val flow = LocalCheckoutFlow.current
    val order = LocalOrderState.current
    // The Google Pay shipping address takes precedence; the PayPal one is used only when it is
    // null, and this same address is passed to the popup action.
    val paypalShippingAddress = order.googleShippingAddress ?: LocalOrderState.current.paypalShippingAddress
    // With neither address present the whole row is omitted, since the switch action needs an
    // address to carry.
    if (paypalShippingAddress == null) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithDebounce {
                logOtherPaymentClickForRedesignExpress()
                // The row click and the radio button callback dispatch the same action with the
                // same logging, so both targets behave identically.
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
            ViewAllPaymentForCardsItem(true)
        }
    }
}

@Composable
internal fun PaymentError() {
    val handler = LocalOrderReviewActionHandler.current
    CheckoutItemColumn(
        modifier = Modifier,
    ) {
        RetryView {
            // Retrying reloads the whole order instead of only the payment section.
            handler.dispatch(CheckoutAction.RefreshOrderWhenPaymentError)
        }
    }
}
