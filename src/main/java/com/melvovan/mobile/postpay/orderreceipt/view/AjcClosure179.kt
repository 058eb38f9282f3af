/*
 * Resumes the wrapped launchWebForResult body for AspectJ around advice. It reads the fragment, a
 * nullable String and the JoinPoint from state slots 0 to 2, ignores run's args and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure179`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.launchWebForResult_aroundBody178(state[0] as OrderReceiptFragment, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
