/*
 * Lets around advice run BlogSummaryModel's copy$default body, unpacking the receiver, seven field
 * values, then slot 8 as an Int mask of defaulted parameters, slot 9 untyped, and the JoinPoint
 * from slot 10.
 */
package com.melvovan.mobile.content.catalog.home.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BlogSummaryModel$AjcClosure31`(args: Array<out Any?>) :
    AroundClosure(args) {

    /**
     * Matches the Throwable that AroundClosure.run declares.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<out Any>): Any? {
        val state = state
        return BlogSummaryModel.`copy$default_aroundBody30`(state.get(0) as BlogSummaryModel, Conversions.intValue(state.get(1)), state.get(2) as String, state.get(3) as String, state.get(4) as String, state.get(5) as String, Conversions.intValue(state.get(6)), state.get(7) as String, Conversions.intValue(state.get(8)), state.get(9), state.get(10) as JoinPoint)
    }
}
