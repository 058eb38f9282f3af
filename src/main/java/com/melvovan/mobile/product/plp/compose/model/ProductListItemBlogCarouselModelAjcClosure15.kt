/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.component2_aroundBody14 with the
 * receiver and JoinPoint held in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure15`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The cast on slot 0 fails at once if the state does not start with a BlogCarouselModel.
        return ProductListItem.BlogCarouselModel.component2_aroundBody14(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
