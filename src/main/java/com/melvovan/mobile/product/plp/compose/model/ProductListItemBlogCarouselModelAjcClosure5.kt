/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.getFlag_aroundBody4 with the
 * receiver and JoinPoint stored in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure5`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The args parameter is never read; state slots 0 and 1 supply both arguments.
        return ProductListItem.BlogCarouselModel.getFlag_aroundBody4(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
