/*
 * Closure that runs ConfirmCancelClickListener.onClickBody from its stored state and returns null,
 * since the click handler returns nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ConfirmCancelClickListenerAjcClosure1(data: Array<Any?>) : AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The indices mirror the array built in onClick.
        ConfirmCancelClickListener.onClickBody(
            state[0] as ConfirmCancelClickListener,
            state[1] as View?,
            state[2] as JoinPoint
        )
        return null
    }
}
