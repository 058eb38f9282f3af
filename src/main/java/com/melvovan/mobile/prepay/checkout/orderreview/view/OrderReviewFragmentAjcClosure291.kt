/*
 * Returns to an around advice the result of getBoxBerryInfoId_aroundBody290. That method is called
 * with the fragment, a String, an Intent, another String and the join point, taken from state in
 * that order.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aspect Closure class for com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment.getBoxBerryInfoId(java.lang.String,android.content.Intent,java.lang.String) */
class `OrderReviewFragment$AjcClosure291`(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderReviewFragment.getBoxBerryInfoId_aroundBody290(state[0] as OrderReviewFragment?, state[1] as String?, state[2] as Intent?, state[3] as String?, state[4] as JoinPoint?)
    }
}
