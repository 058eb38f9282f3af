/*
 * Resumes the wrapped setMShareImageView body for AspectJ around advice. It reads the fragment, a
 * nullable ImageView and the JoinPoint from state slots 0 to 2, ignores run's args and returns
 * null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.ImageView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure151`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReceiptFragment.setMShareImageView_aroundBody150(state[0] as OrderReceiptFragment, state[1] as ImageView?, state[2] as JoinPoint)
        return null
    }
}
