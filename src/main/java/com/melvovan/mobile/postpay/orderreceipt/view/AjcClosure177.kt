/*
 * Resumes the wrapped showAddEmailSection body for AspectJ around advice. It takes only the
 * fragment and JoinPoint from state slots 0 and 1, returns null and declares that it may throw any
 * Throwable.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure177`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.showAddEmailSection_aroundBody176(state[0] as OrderReceiptFragment, state[1] as JoinPoint)
        return null
    }
}
