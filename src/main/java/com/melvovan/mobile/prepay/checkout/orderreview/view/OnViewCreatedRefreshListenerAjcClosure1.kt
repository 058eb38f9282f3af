/*
 * Around closure for OnViewCreatedRefreshListener: it reads the listener and the join point from a
 * two-element state and runs the refresh body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.runtime.internal.AroundClosure

open class OnViewCreatedRefreshListenerAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(`args`: Array<Any>): Any? {
        OnViewCreatedRefreshListener.onRefresh_aroundBody0(state[0] as OnViewCreatedRefreshListener, state[1] as org.aspectj.lang.JoinPoint)
        return null
    }
}
