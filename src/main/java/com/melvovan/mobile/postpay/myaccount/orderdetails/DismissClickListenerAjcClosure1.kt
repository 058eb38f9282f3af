/*
 * Closure that unpacks the listener, view and join point from its state, in the index order
 * DismissClickListener.onClick uses, calls onClickBody and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DismissClickListenerAjcClosure1(data: Array<Any?>) : AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        DismissClickListener.onClickBody(
            state[0] as DismissClickListener,
            state[1] as View?,
            state[2] as JoinPoint
        )
        return null
    }
}
