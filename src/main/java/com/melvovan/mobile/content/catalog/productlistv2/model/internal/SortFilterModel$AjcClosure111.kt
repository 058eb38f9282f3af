/*
 * Invokes setSelectedHealthTopicsList_aroundBody110 with the model, HealthTopics set and JoinPoint
 * taken from state, then returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure111`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // Only the Set type is checked at runtime and the HealthTopics element type is not, which
        // is why unchecked casts are suppressed.
        SortFilterModel.setSelectedHealthTopicsList_aroundBody110(model, (state[1] as kotlin.collections.MutableSet<SelectedSortFilterItem.HealthTopics>), state[2] as JoinPoint)
        return null
    }
}
