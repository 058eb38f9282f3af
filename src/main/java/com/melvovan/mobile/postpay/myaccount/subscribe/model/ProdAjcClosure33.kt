/*
 * Lets AspectJ around advice resume Prod.equals: run passes the Prod, the uncast compared object
 * and the JoinPoint to equals_aroundBody32.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Prod$AjcClosure33`
/**
 * @see Prod.equals
 */
(arg0: Array<Any?>) : AroundClosure(arg0) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.booleanObject boxes the primitive result, because run returns Any?.
        return Conversions.booleanObject(Prod.equals_aroundBody32(state[0] as Prod?, state[1], state[2] as JoinPoint?))
    }


}
