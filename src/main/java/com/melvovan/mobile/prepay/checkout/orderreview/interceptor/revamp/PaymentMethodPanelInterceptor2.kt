/*
 * Stops the order-placement chain when no payment method is selected, and scrolls to PayWithItem
 * with a warning toast built from a string resource. Express flow skips the check and goes
 * straight to next.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithItem
import org.koin.core.context.GlobalContext

class PaymentMethodPanelInterceptor2 : AbstractInterceptor2() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        // Express checkout returns next's result, or false at the end of the chain, without
        // looking at the payment selection.
        if (orderReviewViewModel.uiState.value.isExpressFlow) return next?.intercept(
            orderReviewViewModel
        ) ?: false

        val isCheckPayMethodSelected = checkPaymentMethodSelected(orderReviewViewModel)
        return if (!isCheckPayMethodSelected) {
            setReason("payment method empty")
            // The message is loaded through Koin's global context, so Koin must already be started
            // with an Application definition, or the lookup throws.
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = PayWithItem::class.java,
                    message = GlobalContext.get().get<Application>().getString(R.string.ids_redesign_payment_empty),
                    toastType = ToastWarning
                )
            )
            true
        } else {
            next?.intercept(orderReviewViewModel) ?: false
        }
    }

    private fun checkPaymentMethodSelected(orderReviewViewModel: OrderReviewViewModel): Boolean {
        // A zero total without AS2 needs no payment method selection.
        val isZeroTotalWithoutAS2 = orderReviewViewModel.uiState.value.isZeroTotalWithoutAS2()

        // Example: with nothing selected, the check passes only when isZeroTotalWithoutAS2() is
        // true. A selected payment passes whatever the total is.
        return orderReviewViewModel.uiState.value.selectedPaymentType.isPaymentSelected() || isZeroTotalWithoutAS2
    }

    override fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModel) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoInfoScreen", e, "Checkout")
        }
    }
}
