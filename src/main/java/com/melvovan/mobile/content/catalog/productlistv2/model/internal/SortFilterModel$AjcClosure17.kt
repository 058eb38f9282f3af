/*
 * Lets around advice proceed into SortFilterModel.getMinimumRatingValue_aroundBody16, using the
 * receiver and join point held in state.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SortFilterModel$AjcClosure17` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        // run must return an object, so the body's int result is boxed with Conversions.intObject
        // before it goes back to the advice.
        return Conversions.intObject(SortFilterModel.getMinimumRatingValue_aroundBody16(selfObj, thisJoinPoint))
    }
}
