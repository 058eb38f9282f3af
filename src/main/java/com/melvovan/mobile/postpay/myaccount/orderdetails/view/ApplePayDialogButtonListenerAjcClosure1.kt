/*
 * When run, casts its stored state to the listener, the DialogFragment and the join point, in that
 * order, and passes them to ApplePayDialogButtonListener.onButton1AroundBody0, returning null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ApplePayDialogButtonListenerAjcClosure1(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        ApplePayDialogButtonListener.onButton1AroundBody0(state[0] as ApplePayDialogButtonListener, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
