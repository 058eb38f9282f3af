/*
 * Lets around advice proceed into SortFilterModel.clone_aroundBody170 with the receiver and join
 * point stored in state, and returns whatever that body produces.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure171` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        return SortFilterModel.clone_aroundBody170(selfObj, thisJoinPoint)
    }
}
