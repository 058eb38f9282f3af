/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.component2_aroundBody12 with the
 * receiver and JoinPoint held in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure13`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Only state is consulted; values passed in args have no effect here.
        return ProductListItem.BlogCarouselModel.component2_aroundBody12(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
