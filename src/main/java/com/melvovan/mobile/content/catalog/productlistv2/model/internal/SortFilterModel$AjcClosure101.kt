/*
 * Replays a captured setSortOptions call on SortFilterModel into setSortOptions_aroundBody100,
 * then returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure101`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // The list cast checks only that state[1] is a List, because element types are erased at
        // runtime; that is why unchecked casts are suppressed.
        SortFilterModel.setSortOptions_aroundBody100(model, state[1] as kotlin.collections.MutableList<com.melvovan.mobile.core.models.legacy.SortFilterSortOptionsJsonModel>, state[2] as JoinPoint)
        return null
    }
}
