/*
 * Lets AspectJ around advice proceed into the wrapped getter: run ignores its argument, takes the
 * holder and join point from state, and returns getMNameTextView_aroundBody0's result.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AddressHolder$AjcClosure1`(args: Array<out Any>) :
    AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        return OrderReceiptFragment.AddressHolder.getMNameTextView_aroundBody0(
            state[0] as OrderReceiptFragment.AddressHolder,
            state[1] as JoinPoint
        )
    }
}
