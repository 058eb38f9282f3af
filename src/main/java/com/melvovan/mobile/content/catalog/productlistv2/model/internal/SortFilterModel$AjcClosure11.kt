/*
 * Replays a captured getPriceFilterMaximum call into getPriceFilterMaximum_aroundBody10 and hands
 * back its result unchanged as Any?, so the caller must cast it.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure11`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Slot 0 holds the model and slot 1 the JoinPoint.
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        return SortFilterModel.getPriceFilterMaximum_aroundBody10(model, state[1] as JoinPoint)
    }
}
