package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.containerPadding
import com.melvovan.mobile.prepay.payment.alipay.AliPayGateway
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

@Composable
private fun SelectedPaymentItem(
    order: Order,
    currentPaymentMethodModel: PaymentMethodModel,
    addressSelection: String,
    accordionOpenClose: Boolean = false
) {
    // The branches are tested in order, so a type flagged for more than one kind renders as the
    // first match only. If no flag is true, the slot stays empty.
    when {
        // External pay is shown only when a gateway object is also present; with the flag set but
        // externalPay null, no branch below matches and nothing is drawn.
        order.selectedPaymentType.isExternalPay == true && order.selectedPaymentType.externalPay != null -> {
            PaymentOption(
                Modifier,
                currentPaymentMethodModel,
                true,
                {}
            )
        }

        order.selectedPaymentType.isAccountsPay == true -> {
            // PayPal, AliPay and the AliPay auto-debit NaverPay types render as a plain payment
            // option with the flag set to true; every other accounts-pay method uses the
            // selected-option layout instead.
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
            // A credit-card selection without a card item draws nothing. The card logo lookup is
            // null when the order carries no payment panel models.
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

@Composable
fun ViewAllPaymentSection(sublist: List<PaymentMethodModel>) {
    val orderReviewActionHandler = LocalOrderReviewActionHandler.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithDebounce(onClickWithDebounce = remember(orderReviewActionHandler) {
                {
                    // Dispatch and logging run together on each debounced click, so the navigation
                    // event is logged once per accepted tap.
                    orderReviewActionHandler.dispatch(CheckoutAction.ShowMorePaymentOption)
                    logCheckoutNavigation("payment-method")
                }
            })
            .containerPadding(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The weight lets the label take the space left over after the logos and the arrow.
        ICLText(text = stringResource(R.string.ids_txt_view_all_payment_methods),
            style = ICLTokens.typography.bodySmall.withoutLineHeight().copy(color = ICLTokens.colors.colorTextPrimary),
            modifier = Modifier
                .heightIn(min = 20.dp)
                .wrapContentHeight()
                .weight(1f)
        )
        // Logos wrap inside a row capped at 100dp wide; at 30dp per logo plus 4dp spacing, three
        // fit per line (3*30 + 2*4 = 98dp), so six logos take two lines.
        FlowRow(
            modifier = Modifier.widthIn(max = 100.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        ) {
            // Shows the logos of at most the first six payment methods
            sublist.subList(0, minOf(6, sublist.size)).forEach {
                // Credit-card methods use a local icon instead of a remote logo, so one is shown
                // without any network load.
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
                        imageLoader = AppImageLoader.get(LocalContext.current)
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
