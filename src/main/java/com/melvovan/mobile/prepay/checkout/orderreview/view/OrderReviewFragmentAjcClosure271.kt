/*
 * Hands an around advice the outcome of isTermsAndConditionsChecked by calling the aroundBody270
 * method with the fragment and join point stored in state. The value is returned untouched.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.isTermsAndConditionsChecked() */
class `OrderReviewFragment$AjcClosure271`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewFragment.`isTermsAndConditionsChecked$com_melvovan_app_aroundBody270`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
    }
}
