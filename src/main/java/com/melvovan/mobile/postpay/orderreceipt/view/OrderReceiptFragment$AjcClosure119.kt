/*
 * Proceeds into the fragment setter for around advice, handing state's fragment, TextView and join
 * point to setMVatDesTextView_aroundBody118.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure119`(args: Array<out Any>) : AroundClosure(
    args
) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        OrderReceiptFragment.setMVatDesTextView_aroundBody118(
            state[0] as OrderReceiptFragment,
            state[1] as TextView,
            state[2] as JoinPoint
        )
        // The setter yields nothing, so proceed sees null.
        return null
    }
}
