/*
 * Invokes setPriceRangeList_aroundBody118 with the model, the price range list and the JoinPoint
 * captured in state, then returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure119`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // The element type of the list is erased at runtime, so this cast checks only that
        // state[1] is a MutableList.
        SortFilterModel.setPriceRangeList_aroundBody118(model, state[1] as kotlin.collections.MutableList<com.melvovan.mobile.core.models.legacy.SortFilterPriceRangeListJsonModel>, state[2] as JoinPoint)
        return null
    }
}
