/*
 * Replays the onButton2 body of the same onDelete lambda class with the DialogFragment held in
 * state, when advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$onDelete$1$$special$$inlined$let$lambda$1$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // The slot layout matches the onButton1 closure (lambda, DialogFragment, join point), but
        // this closure dispatches to onButton2_aroundBody2.
        `PaymentMethodsFragment$onDelete$1$$special$$inlined$let$lambda$1`.onButton2_aroundBody2(state[0] as `PaymentMethodsFragment$onDelete$1$$special$$inlined$let$lambda$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
