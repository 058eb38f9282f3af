/*
 * Replays a captured setUrl call on SortFilterModel into setUrl_aroundBody142 and returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure143`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        // Slot 1 must be a non-null String, and a null or a value of another type throws here.
        SortFilterModel.setUrl_aroundBody142(model, state[1] as kotlin.String, state[2] as JoinPoint)
        return null
    }
}
