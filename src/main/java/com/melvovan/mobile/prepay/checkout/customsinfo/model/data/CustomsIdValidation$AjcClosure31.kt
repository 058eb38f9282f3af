/*
 * Replays a CustomsIdValidation component7 call: state slot 0 is cast to the instance and slot 1
 * to the JoinPoint, and component7_aroundBody30's result is returned unchanged.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomsIdValidation$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return CustomsIdValidation.component7_aroundBody30(state.get(0) as com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsIdValidation?, state.get(1) as JoinPoint?)
    }
}
