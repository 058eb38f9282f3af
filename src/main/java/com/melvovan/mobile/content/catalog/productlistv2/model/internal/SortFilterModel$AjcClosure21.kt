/*
 * Lets around advice proceed into SortFilterModel.getUrl_aroundBody20. It takes the receiver and
 * join point from state slots 0 and 1 and returns the body's result unchanged.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure21` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        return SortFilterModel.getUrl_aroundBody20(selfObj, thisJoinPoint)
    }
}
