/*
 * Invokes setSelectedRating_aroundBody132 with a single Rating value rather than a set, then
 * returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure133`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // A null in slot 1 fails this cast, because Rating is non-null here.
        SortFilterModel.setSelectedRating_aroundBody132(model, (state[1] as SelectedSortFilterItem.Rating), state[2] as JoinPoint)
        return null
    }
}
