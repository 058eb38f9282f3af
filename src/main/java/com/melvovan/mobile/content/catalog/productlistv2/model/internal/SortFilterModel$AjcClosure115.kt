/*
 * Replays a captured setSelectedAttributeList call into setSelectedAttributeList_aroundBody114 and
 * returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure115`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // Here state[1] must be a List, not a Set, and a Set in that slot throws
        // ClassCastException.
        SortFilterModel.setSelectedAttributeList_aroundBody114(model, state[1] as kotlin.collections.MutableList<SelectedSortFilterItem.Attribute>, state[2] as JoinPoint)
        return null
    }
}
