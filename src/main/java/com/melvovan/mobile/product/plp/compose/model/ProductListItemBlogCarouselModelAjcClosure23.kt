/*
 * AspectJ around closure that, when run, forwards six state slots to
 * BlogCarouselModel.copy$default_aroundBody22 in their stored order.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlogs
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListItem$BlogCarouselModel$AjcClosure23`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Slot 3 is unboxed by Conversions.intValue, and the state array needs at least six
        // entries or indexing throws.
        return ProductListItem.BlogCarouselModel.`copy$default_aroundBody22`(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as PlpBlogs, _state[2] as String?, Conversions.intValue(_state[3]), _state[4], _state[5] as JoinPoint)
    }
}
