/*
 * Lets around advice proceed into SortFilterModel.toMap_aroundBody164 and returns its result. The
 * receiver and join point come from state slots 0 and 1, not from run's args.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure165` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        return SortFilterModel.toMap_aroundBody164(selfObj, thisJoinPoint)
    }
}
