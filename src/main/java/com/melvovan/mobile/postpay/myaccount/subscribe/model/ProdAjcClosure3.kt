/*
 * Lets AspectJ around advice resume Prod.getImageUrl: run casts state slot 0 to Prod and slot 1 to
 * JoinPoint, then returns getImageUrl_aroundBody2's result.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Prod$AjcClosure3`
/**
 * @see Prod.getImageUrl
 */
(arg0: Array<Any?>) : AroundClosure(arg0) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return Prod.getImageUrl_aroundBody2(state[0] as Prod?, state[1] as JoinPoint?)
    }


}
