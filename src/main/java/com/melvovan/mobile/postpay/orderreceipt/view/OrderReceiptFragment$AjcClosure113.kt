/*
 * Lets around advice proceed into the fragment getter: state slots 0 and 1 give fragment and join
 * point for getMVatLabelTextView_aroundBody112.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure113`(args: Array<out Any>) : AroundClosure(
    args
) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        return OrderReceiptFragment.getMVatLabelTextView_aroundBody112(
            state[0] as OrderReceiptFragment,
            state[1] as JoinPoint
        )
    }
}
