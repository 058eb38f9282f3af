/*
 * Unpacks the listener, view and join point from state indices 0 to 2 and calls
 * ShowTipOnClickListener.onClick_aroundBody0; run ignores its args and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShowTipOnClickListenerAjcClosure1(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        ShowTipOnClickListener.onClick_aroundBody0(
            state[0] as ShowTipOnClickListener,
            state[1] as View?,
            state[2] as JoinPoint?
        )
        return null
    }
}
