/*
 * Blocks placing the order when customs information is unset, set but blank, or carries an error
 * message. The first two cases report MISSING_CUSTOMS_INFO through the view model, and the third
 * scrolls to the customs section. When the chain picks this handler, gotoInfoScreen opens the
 * customs info screen.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import android.text.TextUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

class CustomsInfoPanelInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        if (orderReviewViewModel.customsInfoLiveData.value?.status == Status.UNSET) {
            orderReviewViewModel.onPlaceOrderError(PlaceOrderErrorType.MISSING_CUSTOMS_INFO)
            this.reason = "custom info empty"
            return true
        } else if (orderReviewViewModel.customsInfoLiveData.value?.status == Status.SET && !showSubTitle(
                orderReviewViewModel.customsInfoLiveData.value?.data
            )
        ) {
            orderReviewViewModel.onPlaceOrderError(PlaceOrderErrorType.MISSING_CUSTOMS_INFO)
            this.reason = "custom info empty"
            return true
        } else if (orderReviewViewModel.customsInfoLiveData.value?.data?.errorMessage != null) {
            orderReviewViewModel.scrollToPosition(ScrollPositionType.CUSTOMS_INFO)
            this.reason = "custom info error"
            return true
        }
        return next?.intercept(orderReviewViewModel) ?: false
    }

    override fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModelR) {
        orderReviewViewModel.onOpenCustomsInfo()
    }

    /**
     * True if any of summary, name or id is non-empty; null data makes every value null, which
     * TextUtils.isEmpty treats as empty, so the result is false.
     */
    fun showSubTitle(data: CustomsInfoSectionModel?): Boolean {
        return !TextUtils.isEmpty(data?.customsInfoResponse?.customsSummary) || !TextUtils.isEmpty(data?.name)
                || !TextUtils.isEmpty(data?.id)
    }
}
