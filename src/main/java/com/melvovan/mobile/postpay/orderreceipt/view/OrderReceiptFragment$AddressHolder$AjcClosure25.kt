/*
 * Lets around advice proceed into the getter: run returns getMPhoneNumberTextView_aroundBody24's
 * result, built from the holder and join point kept in state.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AddressHolder$AjcClosure25`(args: Array<out Any>) :
    AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        return OrderReceiptFragment.AddressHolder.getMPhoneNumberTextView_aroundBody24(
            state[0] as OrderReceiptFragment.AddressHolder,
            state[1] as JoinPoint
        )
    }
}
