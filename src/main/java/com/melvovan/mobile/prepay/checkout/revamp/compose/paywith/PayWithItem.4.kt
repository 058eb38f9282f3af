package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutSectionDivider
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.localOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.localOrderState
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard

@Composable
internal fun PaymentExpandedView(visibleCount: Int) {
    val order = localOrderState.current
    CheckoutItemColumn {
        // This is null when the wrapper or its model list is null. It is later reduced to a plain
        // Boolean with null counting as false.
        val isMada = order.payWithData.paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard()
        val effect = localOrderReviewEffectState.current
        val shippingAddressId = order.shippingAddressId
        // A null list is treated as empty. Then no rows and no view-all section are drawn.
        val paymentMethodModels = order.paymentPanelMethodModels ?: emptyList()
        val totalCount = paymentMethodModels.size

        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            paymentMethodModels.forEachIndexed { index, model ->
                // Items past the limit stay hidden while the view-all button is shown
                if (index < visibleCount || !effect.showViewAllButton.value) {
                    // Selected models use the fuller item view, which needs the shipping address
                    // and isMada flag. All other models show as plain options.
                    if (order.selectedPaymentType.contains(model)) {
                        SelectedPaymentItem(
                            order = order,
                            model = model,
                            shippingAddressId = shippingAddressId,
                            isMada = (isMada == true)
                        )
                    } else {
                        PaymentOption(Modifier, model = model)
                    }
                }
            }
        }
        if (effect.showViewAllButton.value && visibleCount < totalCount) {
            CheckoutSectionDivider()
            // The guard keeps subList in range. With 5 models, a visibleCount of 3 and the button
            // shown, rows 0–2 are drawn here and subList(3, 5) passes the other 2 models on.
            // Without the guard, a visibleCount above the size would throw.
            ViewAllPaymentSection(paymentMethodModels.subList(visibleCount, totalCount))
        }
    }
}

@Composable
private fun WarningMessageView(oooWarning: List<String>?) {
    if (!oooWarning.isNullOrEmpty()) {
        // The spacer is still added when every entry is blank, because the emptiness check runs
        // before filtering.
        oooWarning.filter { it.isNotNullOrBlank() }
            .forEach { InfoBox(Modifier.fillMaxWidth(), it, 4, InfoBoxDefaults.warning) }
        Spacer(Modifier.fillMaxWidth())
    }
}

@Composable
internal fun PaymentCollapsedView(visibleCount: Int) {
    val order = localOrderState.current
    CheckoutItemColumn {
        // This is null when the wrapper or its models are missing. Only an explicit true marks it
        // as Mada.
        val isMada = order.payWithData.paymentWrapper?.paymentMethodModels?.hasCheckoutComCreditCard()
        val effect = localOrderReviewEffectState.current
        val shippingAddressId = order.shippingAddressId
        // A missing list yields no rows and no view-all section.
        val paymentMethodModels = order.paymentPanelMethodModels ?: emptyList()
        val totalCount = paymentMethodModels.size

        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            paymentMethodModels.forEachIndexed { index, model ->
                // Items past the limit stay hidden while the view-all button is shown
                if (index < visibleCount || !effect.showViewAllButton.value) {
                    if (order.selectedPaymentType.contains(model)) {
                        SelectedPaymentItem(
                            order = order,
                            model = model,
                            shippingAddressId = shippingAddressId,
                            isMada = (isMada == true)
                        )
                    } else {
                        PaymentOption(Modifier, model = model)
                    }
                }
            }
        }
        // This is the same bounds guard as in the expanded view. A visibleCount of zero or more,
        // below the size, keeps subList valid.
        if (effect.showViewAllButton.value && visibleCount < totalCount) {
            CheckoutSectionDivider()
            ViewAllPaymentSection(paymentMethodModels.subList(visibleCount, totalCount))
        }
    }
}
