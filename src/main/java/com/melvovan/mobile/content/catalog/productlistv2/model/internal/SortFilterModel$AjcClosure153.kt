/*
 * Invokes setSelectedIncludeDiscontinued_aroundBody152 with a single IncludeDiscontinued value
 * rather than a set, then returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure153`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // A null or wrongly typed slot 1 throws here, so state must hold the model, the
        // IncludeDiscontinued value and the JoinPoint in that order.
        SortFilterModel.setSelectedIncludeDiscontinued_aroundBody152(model, (state[1] as SelectedSortFilterItem.IncludeDiscontinued), state[2] as JoinPoint)
        return null
    }
}
