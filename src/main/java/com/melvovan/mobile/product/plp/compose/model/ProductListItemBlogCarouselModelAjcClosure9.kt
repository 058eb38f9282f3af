/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.component1_aroundBody8 with the
 * receiver and JoinPoint stored in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure9`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // A state array in any other layout makes these casts throw ClassCastException.
        return ProductListItem.BlogCarouselModel.component1_aroundBody8(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
