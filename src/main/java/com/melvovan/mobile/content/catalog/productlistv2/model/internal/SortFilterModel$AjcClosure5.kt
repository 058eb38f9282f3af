/*
 * Lets around advice proceed into SortFilterModel.getTotalCount_aroundBody4, using the receiver
 * and join point from state slots 0 and 1.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SortFilterModel$AjcClosure5` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        // run must return an object, so Conversions.intObject boxes the body's int result.
        return Conversions.intObject(SortFilterModel.getTotalCount_aroundBody4(selfObj, thisJoinPoint))
    }
}
