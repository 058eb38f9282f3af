/*
 * AspectJ around closure that hands its stored BlogCarouselModel and JoinPoint to
 * getPlpBlogs_aroundBody0 when the advice proceeds.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Slot 0 is cast to BlogCarouselModel and slot 1 to JoinPoint; args is not read.
        return ProductListItem.BlogCarouselModel.getPlpBlogs_aroundBody0(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
