/*
 * Lets around advice proceed into SortFilterModel.getSelectedHideOutOfStock_aroundBody160. run
 * ignores its args, reads the receiver and join point from state slots 0 and 1, and returns the
 * body's result.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure161` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val thisJoinPoint = state[1] as JoinPoint
        return SortFilterModel.getSelectedHideOutOfStock_aroundBody160(selfObj, thisJoinPoint)
    }
}
