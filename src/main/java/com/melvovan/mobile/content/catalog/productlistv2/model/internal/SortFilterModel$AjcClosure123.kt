/*
 * Replays a captured getAllSelectedFilters call into getAllSelectedFilters_aroundBody122 and
 * returns its result as Any?.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure123`(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * Throwable is declared so that Java callers see the same throws clause as AroundClosure.run,
     * and any exception from the body passes straight through.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        return SortFilterModel.getAllSelectedFilters_aroundBody122(model, state[1] as JoinPoint)
    }
}
