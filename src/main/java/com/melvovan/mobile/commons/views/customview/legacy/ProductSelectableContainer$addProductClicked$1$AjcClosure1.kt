/*
 * Proceeds into accept_aroundBody0 of the addProductClicked consumer; that consumer's accept
 * builds the state array as this, product, join point, which matches the slots read here.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$addProductClicked$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Unlike the other casts, this one is to a non-null type, so a null slot 0 throws here.
        val consumer: `ProductSelectableContainer$addProductClicked$1` = state[0] as `ProductSelectableContainer$addProductClicked$1`
        val product: RecommendedProduct? = state[1] as RecommendedProduct?
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        `ProductSelectableContainer$addProductClicked$1`.accept_aroundBody0(consumer, product, joinPoint)
        return null
    }
}
