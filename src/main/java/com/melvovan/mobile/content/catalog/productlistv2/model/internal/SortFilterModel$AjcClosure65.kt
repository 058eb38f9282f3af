/*
 * Lets around advice proceed into SortFilterModel.setSortBy_aroundBody64 with the receiver, an int
 * and the join point, taken in that order from state.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SortFilterModel$AjcClosure65` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        // State slot 1 holds the int boxed, so it is unboxed with Conversions.intValue before the
        // body is called.
        val sortBy = Conversions.intValue(state[1])
        val thisJoinPoint = state[2] as JoinPoint
        SortFilterModel.setSortBy_aroundBody64(selfObj, sortBy, thisJoinPoint)
        // The body returns nothing, so run yields null.
        return null
    }
}
