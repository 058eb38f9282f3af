/*
 * Around closure that unpacks a SetClickListener, the clicked View, which may be null, and a join
 * point from state, then runs SetClickListener's static onClick body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

open class SetClickListenerAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(`args`: Array<Any>): Any? {
        // Reads state[0] to state[2] by position, so whatever fills the array must use this order.
        SetClickListener.onClick_aroundBody0(state[0] as SetClickListener, state[1] as View?, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
