/*
 * Replays a captured setSelectedPriceFilterList call into setSelectedPriceFilterList_aroundBody120
 * and returns null, because the setter passes nothing back.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure121`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // State must hold the model, a Price set and the JoinPoint at indices 0 to 2.
        SortFilterModel.setSelectedPriceFilterList_aroundBody120(model, (state[1] as kotlin.collections.MutableSet<SelectedSortFilterItem.Price>), state[2] as JoinPoint)
        return null
    }
}
