/*
 * AspectJ around closure that replays a copy call, giving copy_aroundBody18 the receiver,
 * PlpBlogs, nullable String and JoinPoint from its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlogs
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$BlogCarouselModel$AjcClosure19`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // A null in slot 0, 1 or 3 makes its non-null cast throw before the body is reached.
        return ProductListItem.BlogCarouselModel.copy_aroundBody18(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.BlogCarouselModel, _state[1] as PlpBlogs, _state[2] as String?, _state[3] as JoinPoint)
    }
}
