/*
 * Lets around advice run BlogSummaryModel's copy body with values from state: slot 0 the receiver,
 * slots 1 to 7 the new field values, slot 8 the JoinPoint.
 */
package com.melvovan.mobile.content.catalog.home.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BlogSummaryModel$AjcClosure29`(args: Array<out Any?>) :
    AroundClosure(args) {

    override fun run(args: Array<out Any>): Any? {
        val state = state
        // Slots 1 and 6 hold boxed Ints and are unboxed first.
        return BlogSummaryModel.copy_aroundBody28(state.get(0) as BlogSummaryModel, Conversions.intValue(state.get(1)), state.get(2) as String, state.get(3) as String, state.get(4) as String, state.get(5) as String, Conversions.intValue(state.get(6)), state.get(7) as String, state.get(8) as JoinPoint)
    }
}
