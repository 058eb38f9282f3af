/*
 * Around closure that unpacks the state array built in ObserveViewModel1.onChanged and runs the
 * observer's body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.runtime.internal.AroundClosure

open class ObserveViewModel1AjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(`args`: Array<Any>): Any? {
        // The args parameter is unused; every input comes from state.
        ObserveViewModel1.onChanged_aroundBody0(state[0] as ObserveViewModel1<Any?>, state[1] as String?, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
