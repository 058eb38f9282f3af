/*
 * Invokes setProductInfoJsonModel_aroundBody146 with the model, a ProductInfoJsonModel and the
 * JoinPoint held in state, then returns null.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `SortFilterModel$AjcClosure147`(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * Throwable is declared so that Java callers see the throws clause of AroundClosure.run, and
     * failures from the body propagate unchanged.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val model = state[0] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
        SortFilterModel.setProductInfoJsonModel_aroundBody146(model, (state[1] as ProductInfoJsonModel), state[2] as JoinPoint)
        return null
    }
}
