/*
 * AspectJ around closure that replays a default-argument copy call, handing
 * copy$default_aroundBody20 the receiver, PlpBlogs, nullable String, an Int, an untyped object and
 * the JoinPoint.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlogs
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListItem$BlogCarouselModel$AjcClosure21`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Conversions.intValue unboxes slot 3 to a primitive Int, while slot 4 is passed through
        // with no cast.
        return ProductListItem.BlogCarouselModel.`copy$default_aroundBody20`(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as PlpBlogs, _state[2] as String?, Conversions.intValue(_state[3]), _state[4], _state[5] as JoinPoint)
    }
}
