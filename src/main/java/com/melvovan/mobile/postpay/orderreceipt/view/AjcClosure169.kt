/*
 * Resumes the wrapped showCustomersAlsoBought body for AspectJ around advice. It uses state slots
 * 0 to 2 and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure169`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The List<*> cast checks only that slot 1 is a List, not its element types.
        OrderReceiptFragment.showCustomersAlsoBought_aroundBody168(state[0] as OrderReceiptFragment, state[1] as List<*>?, state[2] as JoinPoint)
        return null
    }
}
