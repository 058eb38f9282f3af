/*
 * Carries a CustomerLocaleUpdate and its join point so that the aspect can run the update body.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomerLocaleUpdateClosure(args:Array<Any?>): AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state holds the constructor array in the order update, point; another order would fail
        // these casts.
        CustomerLocaleUpdate.aroundBody0(state[0] as CustomerLocaleUpdate, state[1] as JoinPoint)
        return null
    }
}
