/*
 * Replays a CustomsIdValidation equals call: slot 0 is cast to the receiver, slot 1 is the
 * compared object passed without a cast, and slot 2 is the JoinPoint. The boolean result is boxed.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomsIdValidation$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return Conversions.booleanObject(CustomsIdValidation.equals_aroundBody44(state.get(0) as com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsIdValidation?, state.get(1), state.get(2) as JoinPoint?))
    }
}
