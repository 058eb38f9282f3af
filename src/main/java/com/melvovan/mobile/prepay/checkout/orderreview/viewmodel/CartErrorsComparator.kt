/*
 * Orders cart error items by ascending errorType, with a null type counted as 0. A failed cast or
 * any other exception is reported, and the pair then compares equal.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem

class CartErrorsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        try {
            return compareValues((o1 as CartErrorsItem).errorType ?: 0, (o2 as CartErrorsItem).errorType ?: 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Checkout")
        }
        return 0
    }

}
