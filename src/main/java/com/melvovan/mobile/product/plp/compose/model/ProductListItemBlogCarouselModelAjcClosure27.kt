/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.toString_aroundBody26 with the
 * receiver and JoinPoint from its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure27`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // args is ignored; the receiver and JoinPoint come solely from state.
        return ProductListItem.BlogCarouselModel.toString_aroundBody26(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
