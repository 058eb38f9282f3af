/*
 * Lets around advice proceed into SortFilterModel.applyValueFromProductInfoJsonModel_aroundBody2,
 * using the receiver in state slot 0 and the join point in slot 1.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure3` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        SortFilterModel.applyValueFromProductInfoJsonModel_aroundBody2(selfObj, thisJoinPoint)
        // The body returns nothing, so run always yields null.
        return null
    }
}
