/*
 * Base link for checkout checks run on the order review view model. A subclass's intercept returns
 * true to block the order, or hands the same model to the link in next. Accessors wrap field
 * access in try/catch and report failures under the "Checkout" tag. The getters then return null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel

abstract class AbstractInterceptor2 {

    /**
     * Null when this is the last link, and subclasses then return false.
     */
    @JvmField protected var next: AbstractInterceptor2? = null
    /**
     * Empty until a subclass calls setReason, and it keeps the last value set across calls.
     */
    @JvmField protected var reason: String = ""

    fun getNext(): AbstractInterceptor2? {
        return try {
            next
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNext", e, "Checkout")
            null
        }
    }

    fun setNext(next: AbstractInterceptor2?) {
        try {
            this.next = next
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNext", e, "Checkout")
        }
    }

    fun getReason(): String? {
        return try {
            reason
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReason", e, "Checkout")
            null
        }
    }

    fun setReason(reason: String) {
        try {
            this.reason = reason
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setReason", e, "Checkout")
        }
    }

    abstract fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean

    /**
     * Does nothing unless overridden. The chain calls it only on the handler whose intercept
     * returned true.
     */
    open fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModel) {

    }
}
