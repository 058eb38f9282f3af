/*
 * Invokes setHideOutOfStockJsonModel_aroundBody156 with the model, a
 * SortFilterHideOutOfStockListJsonModel and the JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import com.melvovan.mobile.core.models.legacy.SortFilterHideOutOfStockListJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure157`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // The value cast is to a non-null type, so a null in slot 1 throws before the setter body
        // is reached.
        SortFilterModel.setHideOutOfStockJsonModel_aroundBody156(model, (state[1] as SortFilterHideOutOfStockListJsonModel), state[2] as JoinPoint)
        return null
    }
}
