/*
 * AspectJ around closure for BlogCarouselModel equality that, when run, calls equals_aroundBody32
 * with the receiver, compared object and JoinPoint.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure33`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The compared object in slot 1 is passed uncast, so it may be null or any type.
        return ProductListItem.BlogCarouselModel.equals_aroundBody32(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1], _state[2] as JoinPoint)
    }
}
