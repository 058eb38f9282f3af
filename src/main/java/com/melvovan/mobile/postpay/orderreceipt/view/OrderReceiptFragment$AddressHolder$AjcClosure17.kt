/*
 * Lets around advice proceed into the getter: state slot 0 must be the holder and slot 1 the join
 * point, else the casts throw ClassCastException.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AddressHolder$AjcClosure17`(args: Array<out Any>) :
    AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        return OrderReceiptFragment.AddressHolder.getMCityStatePostalTextView_aroundBody16(
            state[0] as OrderReceiptFragment.AddressHolder,
            state[1] as JoinPoint
        )
    }
}
