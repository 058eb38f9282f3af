/*
 * Replays a BoxberryInfo hashCode call from state slots 0 and 1. Conversions.intObject boxes the
 * primitive int result, because run has to return an object.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BoxberryInfo$AjcClosure79`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return Conversions.intObject(BoxberryInfo.hashCode_aroundBody78(state.get(0) as com.melvovan.mobile.prepay.checkout.customsinfo.model.data.BoxberryInfo?, state.get(1) as JoinPoint?))
    }
}
