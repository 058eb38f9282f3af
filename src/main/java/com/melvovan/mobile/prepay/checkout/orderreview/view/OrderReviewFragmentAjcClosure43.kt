/*
 * Proceeds into setBoxBerryInfoId's advised body with the fragment, the nullable String in
 * state[1] and the join point in state[2].
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure43`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.setBoxBerryInfoId_aroundBody42(state[0] as OrderReviewFragment?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
