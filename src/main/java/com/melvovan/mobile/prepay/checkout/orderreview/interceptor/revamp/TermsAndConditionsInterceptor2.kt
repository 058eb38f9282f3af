/*
 * Holds checkout until the terms and conditions are accepted. When the order shows them and
 * isTermsAndConditionsConfirmed is false, it posts true to termsAndConditionsLiveData, sets reason
 * to "toc" and stops the chain by returning true. Otherwise it passes control to the next
 * interceptor.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel

class TermsAndConditionsInterceptor2 : AbstractInterceptor2() {
    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        try {
            if (areTermsAndConditionsAccepted(orderReviewViewModel)) {
                return next?.intercept(orderReviewViewModel) ?: false
            }
            orderReviewViewModel.termsAndConditionsLiveData.postValue(true)
            this.reason = "toc"
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "Checkout")
        }
        return false
    }

    private fun areTermsAndConditionsAccepted(orderReviewViewModel: OrderReviewViewModel) =
        (orderReviewViewModel.uiState.value as Order).showTC().let {
            // Terms that are not shown count as accepted, so confirmation matters only when
            // showTC() is true.
            if (it) orderReviewViewModel.isTermsAndConditionsConfirmed else true
        }
}
