/*
 * Replays a captured setDefault call on SortFilterModel into setDefault_aroundBody0 when run, and
 * returns null because no value is passed back.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure1`(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Slot 0 of state must be the model and slot 1 the JoinPoint, or these casts throw.
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        SortFilterModel.setDefault_aroundBody0(model, state[1] as JoinPoint)
        return null
    }
}
