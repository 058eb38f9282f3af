/*
 * Proceeds into gotoDapContentPage's advised body; any Throwable it raises passes through run to
 * the around advice, as the throws declaration allows.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure377`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$gotoDapContentPage_aroundBody376`(state[0] as OrderReviewFragment?, state[1] as JoinPoint?)
        return null
    }
}
