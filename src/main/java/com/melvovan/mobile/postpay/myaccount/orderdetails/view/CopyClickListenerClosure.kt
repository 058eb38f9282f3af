/*
 * Unpacks the state array built in CopyClickListener.onClick.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Lets the crash-handling aspect run the original body of CopyClickListener.onClick
class CopyClickListenerClosure(arg: Array<Any?>): AroundClosure(arg) {
    override fun run(proceedargs: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // Indices must match the arrayOf order in onClick: 0 is the listener, 1 the view and 2 the
        // join point.
        CopyClickListener.onClick_aroundBody0((state[0] as CopyClickListener), (state[1] as View?), (state[2] as JoinPoint))
        return null
    }
}
