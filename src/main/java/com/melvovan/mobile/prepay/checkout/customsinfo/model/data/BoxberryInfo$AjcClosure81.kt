/*
 * Replays a BoxberryInfo equals call: slot 0 is the receiver, slot 1 is the compared object passed
 * without a cast, and slot 2 is the JoinPoint. Conversions.booleanObject boxes the boolean result.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BoxberryInfo$AjcClosure81`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return Conversions.booleanObject(BoxberryInfo.equals_aroundBody80(state.get(0) as com.melvovan.mobile.prepay.checkout.customsinfo.model.data.BoxberryInfo?, state.get(1), state.get(2) as JoinPoint?))
    }
}
