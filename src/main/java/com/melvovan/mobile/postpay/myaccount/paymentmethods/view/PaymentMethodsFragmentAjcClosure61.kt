/*
 * Replays showToast through the access$showToast_aroundBody60 entry, with an Activity, an int and
 * a ToastVariation from state.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.app.Activity
import com.melvovan.mobile.content.mylist.view.ToastVariation
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethodsFragment$AjcClosure61`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // The slots follow the body's parameter order: fragment, Activity, boxed int,
        // ToastVariation, and the join point last.
        PaymentMethodsFragment.`access$showToast_aroundBody60`(state[0] as PaymentMethodsFragment, state[1] as Activity, Conversions.intValue(state[2]), state[3] as ToastVariation, state[4] as JoinPoint)
        return null
    }
}
