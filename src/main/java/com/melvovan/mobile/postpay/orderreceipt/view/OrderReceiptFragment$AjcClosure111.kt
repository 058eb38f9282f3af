/*
 * Proceeds into the fragment setter for around advice; unlike its neighbours it casts state slot 1
 * to a plain View for setMVatContainer_aroundBody110.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure111`(args: Array<out Any>) : AroundClosure(
    args
) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        OrderReceiptFragment.setMVatContainer_aroundBody110(
            state[0] as OrderReceiptFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        // The setter returns nothing, so proceed gets null.
        return null
    }
}
