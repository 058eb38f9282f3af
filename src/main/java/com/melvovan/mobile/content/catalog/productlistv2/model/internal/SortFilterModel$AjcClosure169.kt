/*
 * Lets around advice proceed into SortFilterModel.serialize_aroundBody168 and returns its result.
 * The receiver and collection come from state slots 0 and 1, and the join point from slot 2.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure169` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val values = state[1] as Collection<*>
        val thisJoinPoint = state[2] as JoinPoint
        return SortFilterModel.serialize_aroundBody168(selfObj, values, thisJoinPoint)
    }
}
