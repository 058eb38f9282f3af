/*
 * AspectJ around closure that, when run, calls BlogCarouselModel.getFlag_aroundBody6 with the
 * receiver and JoinPoint stored in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure7`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Whatever the body returns is passed back as Any? with no conversion.
        return ProductListItem.BlogCarouselModel.getFlag_aroundBody6(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as JoinPoint)
    }
}
