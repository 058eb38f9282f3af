/*
 * Lets around advice proceed into SortFilterModel.setPriceFilterMinimum_aroundBody66 with the
 * receiver from state slot 0, an int from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SortFilterModel$AjcClosure67` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        // The int arrives boxed in state, so Conversions.intValue unboxes it before it reaches the
        // body.
        val filterPriceMinimum = Conversions.intValue(state[1])
        val thisJoinPoint = state[2] as JoinPoint
        SortFilterModel.setPriceFilterMinimum_aroundBody66(selfObj, filterPriceMinimum, thisJoinPoint)
        // The body returns nothing, so run always hands null back to the advice.
        return null
    }
}
