/*
 * Proceeds into _$_clearFindViewByIdCache's advised body for the fragment in state[0], then
 * returns null to the around advice.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure387`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`_$_clearFindViewByIdCache_aroundBody386`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
        return null
    }
}
