/*
 * Lets AspectJ around advice resume Prod.hashCode: run passes the Prod and JoinPoint state slots
 * to hashCode_aroundBody30.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Prod$AjcClosure31`
/**
 * @see Prod.hashCode
 */
(arg0: Array<Any?>) : AroundClosure(arg0) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Conversions.intObject boxes the primitive int, because run must return Any?.
        return Conversions.intObject(Prod.hashCode_aroundBody30(state[0] as Prod?, state[1] as JoinPoint?))
    }


}
