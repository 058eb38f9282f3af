/*
 * Lets an around advice proceed with checkPaymentMethodSelected by handing the fragment and join
 * point from the stored state to the aroundBody252 method.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.checkPaymentMethodSelected() */
class `OrderReviewFragment$AjcClosure253`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The os parameter is ignored; arguments come only from the state captured when the
        // closure was built.
        return OrderReviewFragment.`checkPaymentMethodSelected$com_melvovan_app_aroundBody252`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
