/*
 * AspectJ around closure for BlogCarouselModel equality that, when run, calls equals_aroundBody34
 * with the receiver, compared object and JoinPoint.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure35`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Slot 1 goes through as Any?, while slot 2 must be a non-null JoinPoint.
        return ProductListItem.BlogCarouselModel.equals_aroundBody34(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1], _state[2] as JoinPoint)
    }
}
