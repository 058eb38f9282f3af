/*
 * Resumes setCreditCardInfo for an around advice, passing the stored fragment, CreditCardItem and
 * join point to setCreditCardInfo_aroundBody28 and returning null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.setCreditCardInfo(com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem) */
class `OrderReviewFragment$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The nullable casts let a null card item through. An object of another type in slot 1
        // throws ClassCastException.
        OrderReviewFragment.setCreditCardInfo_aroundBody28(state[0] as OrderReviewFragment?, state[1] as CreditCardItem?, state[2] as JoinPoint?)
        return null
    }
}
