/*
 * Replays a captured clearAllSelectedFilters call on SortFilterModel into
 * clearAllSelectedFilters_aroundBody124 and returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure125`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // The call needs only the model and the JoinPoint because it takes no further arguments.
        SortFilterModel.clearAllSelectedFilters_aroundBody124(model, state[1] as JoinPoint)
        return null
    }
}
