/*
 * Checks the customs info section while an order is being placed, and stops the chain when the
 * section is unfilled or carries an error message. intercept reads the current uiState and either
 * opens the customs panel or scrolls to CustomsInfoItem through orderReviewEffect.scrollState. It
 * then records a reason and returns true. Otherwise it hands the same view model to next, or
 * returns false when no next is set.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.HandlePanel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.CustomsInfoItem
import timber.log.Timber

/**
 * Used for checking customs info
 */
class CustomsInfoPanelInterceptor2 : AbstractInterceptor2() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        Timber.tag("PlaceOrderChain").i(
            "custom: ${orderReviewViewModel.uiState.value.customsInfoSection}"
        )
        val customsInfoSection = orderReviewViewModel.uiState.value.customsInfoSection
        // A null section makes both comparisons false, so it never counts as empty. An UNSET
        // status counts as empty, and so does SET while showSubTitle() is false.
        val isEmpty =
            customsInfoSection?.status == Status.UNSET ||
                (customsInfoSection?.status == Status.SET && !orderReviewViewModel.uiState.value.showSubTitle())
        val showError = customsInfoSection?.data?.errorMessage
        // Emptiness is checked before the error message, so an empty section that also has an
        // error scrolls with a null message and drops the error text.
        return if (isEmpty) {
            orderReviewViewModel.openCustomsInfoWithErrorToast()
            scrollToCustomsInfo(orderReviewViewModel, null)
            setReason("custom info empty")
            true
        } else if (showError != null) {
            scrollToCustomsInfo(orderReviewViewModel, showError)
            setReason("custom info error")
            true
        } else {
            next?.intercept(orderReviewViewModel) ?: false
        }
    }

    private fun scrollToCustomsInfo(
        orderReviewViewModel: OrderReviewViewModel,
        message: String?
    ) {
        orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
            ScrollState(
                type = CustomsInfoItem::class.java,
                message = message,
                toastType = ToastWarning,
                handlePanel = HandlePanel.CustomInfoPanel(true, false)
            )
        )
    }
}
