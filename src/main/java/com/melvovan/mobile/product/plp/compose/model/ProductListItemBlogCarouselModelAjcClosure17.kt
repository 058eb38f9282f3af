/*
 * AspectJ around closure for BlogCarouselModel copy: run passes the receiver, a PlpBlogs value and
 * a nullable String from state to copy_aroundBody16.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlogs
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure17`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Layout is receiver, PlpBlogs, String?, then JoinPoint in slot 3; among these casts only
        // slot 2 accepts null.
        return ProductListItem.BlogCarouselModel.copy_aroundBody16(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as PlpBlogs, _state[2] as String?, _state[3] as JoinPoint)
    }
}
