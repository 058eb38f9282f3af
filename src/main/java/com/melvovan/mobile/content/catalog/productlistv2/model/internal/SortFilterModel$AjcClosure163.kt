/*
 * Lets around advice proceed into SortFilterModel.setSelectedHideOutOfStock_aroundBody162 with the
 * receiver, the HideOutOfStock value and the join point, read in that order from state.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SortFilterModel$AjcClosure163` : AroundClosure {
    constructor(args: Array<Any?>?) : super(args)
    override fun run(args: Array<Any?>): Any? {
        val selfObj = state[0] as SortFilterModel
        val hideOutOfStock = state[1] as SelectedSortFilterItem.HideOutOfStock
        val thisJoinPoint = state[2] as JoinPoint
        SortFilterModel.setSelectedHideOutOfStock_aroundBody162(selfObj, hideOutOfStock, thisJoinPoint)
        // The body returns nothing, so run always hands null back to the advice.
        return null
    }
}
