/*
 * Lets around advice proceed into SortFilterModel.serializeOld_aroundBody166 and returns that
 * body's result.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure167` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        // State must hold the receiver, the collection, the string and the join point in that
        // order. A value in the wrong slot makes its cast throw ClassCastException.
        val allList = state[1] as Collection<*>
        val selectedList = state[2] as String
        val thisJoinPoint = state[3] as JoinPoint
        return SortFilterModel.serializeOld_aroundBody166(selfObj, allList, selectedList, thisJoinPoint)
    }
}
