/*
 * AspectJ around closure that replays a default-argument Placeholder copy, handing
 * copy$default_aroundBody12 the receiver, nullable String, an Int, an untyped object and the
 * JoinPoint.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListItem$Placeholder$AjcClosure13`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Conversions.intValue unboxes slot 2 to a primitive Int, while slot 3 passes through
        // uncast.
        return ProductListItem.Placeholder.`copy$default_aroundBody12`(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1] as String?, Conversions.intValue(_state[2]), _state[3], _state[4] as JoinPoint)
    }
}
