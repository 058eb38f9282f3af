/*
 * Resumes the wrapped setMCustomersAlsoBoughtView body for AspectJ around advice. It reads the
 * fragment, a nullable RecyclerView and the JoinPoint from state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import androidx.recyclerview.widget.RecyclerView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure139`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // A wrongly typed state slot throws ClassCastException here.
        OrderReceiptFragment.setMCustomersAlsoBoughtView_aroundBody138(state[0] as OrderReceiptFragment, state[1] as RecyclerView?, state[2] as JoinPoint)
        return null
    }
}
