/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.hashCode_aroundBody30 with the
 * receiver and JoinPoint from its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure31`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The args passed to run play no part; only state feeds the call.
        return ProductListItem.BlogCarouselModel.hashCode_aroundBody30(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
