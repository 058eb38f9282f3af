/*
 * Lets AspectJ around advice resume Prod.copy: run unpacks an eight-slot state array and forwards
 * the slots to copy_aroundBody24.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Prod$AjcClosure25`
/**
 * @see Prod.copy
 */
(arg0: Array<Any?>) : AroundClosure(arg0) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Each nullable cast lets null through but throws ClassCastException on a mismatched type,
        // so the slot order must match the parameters.
        return Prod.copy_aroundBody24(state[0] as Prod?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as Int?, state[6] as String?, state[7] as JoinPoint?)
    }


}
