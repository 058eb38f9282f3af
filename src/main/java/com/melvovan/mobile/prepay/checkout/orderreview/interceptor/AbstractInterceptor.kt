/*
 * Base for checkout checks: intercept returns true to block and sets reason, next links a
 * successor, and gotoInfoScreen does nothing by default.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

abstract class AbstractInterceptor {
    var next: AbstractInterceptor? = null
    var reason = ""
    abstract fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean

    open fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModelR) {
    }

}
