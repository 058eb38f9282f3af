/*
 * Replays the onButton1 body of the onDelete lambda class with the DialogFragment held in state,
 * when advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$onDelete$1$$special$$inlined$let$lambda$1$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Slot 0 is the lambda instance rather than the fragment, slot 1 is the DialogFragment and
        // slot 2 is the join point.
        `PaymentMethodsFragment$onDelete$1$$special$$inlined$let$lambda$1`.onButton1_aroundBody0(state[0] as `PaymentMethodsFragment$onDelete$1$$special$$inlined$let$lambda$1`, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
