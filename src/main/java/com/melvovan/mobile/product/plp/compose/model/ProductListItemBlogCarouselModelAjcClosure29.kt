/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.hashCode_aroundBody28 with the
 * receiver and JoinPoint from its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure29`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The Int result is boxed on return, since run returns Any?.
        return ProductListItem.BlogCarouselModel.hashCode_aroundBody28(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
