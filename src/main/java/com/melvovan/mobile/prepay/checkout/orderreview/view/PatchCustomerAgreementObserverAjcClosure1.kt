/*
 * Around closure that unpacks the singleton observer, the possibly null Boolean and the join
 * point, then runs the empty body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.runtime.internal.AroundClosure

open class PatchCustomerAgreementObserverAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    override fun run(`args`: Array<Any>): Any? {
        PatchCustomerAgreementObserver.onChanged_aroundBody0(state[0] as PatchCustomerAgreementObserver, state[1] as Boolean?, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
