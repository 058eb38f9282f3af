/*
 * Resumes the intercepted setter: stored state is cast to fragment, nullable ImageView and
 * JoinPoint, in that order, passed to setMShippingMethodIconImageView_aroundBody42; returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.ImageView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.setMShippingMethodIconImageView_aroundBody42(state[0] as OrderReceiptFragment, state[1] as ImageView?, state[2] as JoinPoint)
        return null
    }
}
