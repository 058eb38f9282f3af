/*
 * Replays a CustomsIdValidation hashCode call from state slots 0 and 1. Conversions.intObject
 * boxes the int that hashCode_aroundBody42 returns, so run can return it as an object.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomsIdValidation$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return Conversions.intObject(CustomsIdValidation.hashCode_aroundBody42(state.get(0) as com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsIdValidation?, state.get(1) as JoinPoint?))
    }
}
