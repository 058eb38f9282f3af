/*
 * Lets around advice proceed into SortFilterModel.setTotalCount_aroundBody62 with the receiver, an
 * int and the join point, taken in that order from state.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SortFilterModel$AjcClosure63` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        // The int is held boxed in state slot 1, so Conversions.intValue unboxes it before the
        // call.
        val value = Conversions.intValue(state[1])
        val thisJoinPoint = state[2] as JoinPoint
        SortFilterModel.setTotalCount_aroundBody62(selfObj, value, thisJoinPoint)
        // The body returns nothing, so run yields null.
        return null
    }
}
