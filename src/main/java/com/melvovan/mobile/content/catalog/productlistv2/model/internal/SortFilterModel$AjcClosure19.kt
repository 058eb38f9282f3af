/*
 * Lets around advice proceed into SortFilterModel.isCurrencySymbolOnLeft_aroundBody18, reading the
 * receiver and join point from state.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SortFilterModel$AjcClosure19` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        // The boolean result is boxed with Conversions.booleanObject because run returns Any?.
        return Conversions.booleanObject(SortFilterModel.isCurrencySymbolOnLeft_aroundBody18(selfObj, thisJoinPoint))
    }
}
