/*
 * Resumes the wrapped populateEmailSection body for AspectJ around advice. It reads the fragment,
 * a nullable String and the JoinPoint from state slots 0 to 2, and returns null. It may throw any
 * Throwable.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure175`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.populateEmailSection_aroundBody174(state[0] as OrderReceiptFragment, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
