/*
 * Stops order placement until terms that need confirming are accepted. It flags
 * termsAndConditionsLiveData so the terms prompt can be shown, and otherwise passes control to the
 * next interceptor.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

internal class TermsAndConditionsInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        return try {
            if (areTermsAndConditionsAccepted(orderReviewViewModel)) {
                next?.intercept(orderReviewViewModel) ?: false
            } else {
                // postValue can be called off the main thread; observers receive the value later,
                // not during this call.
                orderReviewViewModel.termsAndConditionsLiveData.postValue(true)
                reason = "toc"
                true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "Checkout")
            false
        }
    }

    private fun areTermsAndConditionsAccepted(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        return try {
            // The && binds before the ||, so this reads as (confirmed and rewardTerms present) or
            // rewardTerms absent. With no rewardTerms it is true whatever
            // isTermsAndConditionsConfirmed holds, and with rewardTerms present it follows that
            // flag.
            orderReviewViewModel.isTermsAndConditionsConfirmed &&
                    orderReviewViewModel.orderLiveData.value?.termsAndConditions?.data?.rewardTerms != null ||
                    orderReviewViewModel.orderLiveData.value?.termsAndConditions?.data?.rewardTerms == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("areTermsAndConditionsAccepted", e, "Checkout")
            false
        }
    }
}
