/*
 * Invokes addHeaderTitleMap_aroundBody126 using four state slots, in the order model,
 * FilterSectionType, String, then JoinPoint, and returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import com.melvovan.mobile.content.filter.FilterSectionType
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure127`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // Because kotlin.String is non-null, a null in slot 2 fails its cast with an exception
        // before the body runs.
        SortFilterModel.addHeaderTitleMap_aroundBody126(model, state[1] as FilterSectionType, state[2] as kotlin.String, state[3] as JoinPoint)
        return null
    }
}
