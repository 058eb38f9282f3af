/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.getPlpBlogs_aroundBody2 with the
 * receiver and JoinPoint from its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Slot 0 must hold a BlogCarouselModel and slot 1 a JoinPoint, or the casts throw.
        return ProductListItem.BlogCarouselModel.getPlpBlogs_aroundBody2(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
