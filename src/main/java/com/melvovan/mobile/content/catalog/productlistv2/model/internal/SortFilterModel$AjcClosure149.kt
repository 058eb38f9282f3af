/*
 * Replays a captured setIncludeDiscontinuedJsonModel call into
 * setIncludeDiscontinuedJsonModel_aroundBody148 with the model, the JSON model and the JoinPoint,
 * then returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import com.melvovan.mobile.core.models.legacy.SortFilterIncludeDiscontinuedListJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure149`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // Slot 1 must be a non-null SortFilterIncludeDiscontinuedListJsonModel, and a null or a
        // value of another type throws before the body runs.
        SortFilterModel.setIncludeDiscontinuedJsonModel_aroundBody148(model, (state[1] as SortFilterIncludeDiscontinuedListJsonModel), state[2] as JoinPoint)
        return null
    }
}
