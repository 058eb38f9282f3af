/*
 * AspectJ around closure that replays a Placeholder copy call, passing the receiver, a nullable
 * String and the JoinPoint to copy_aroundBody10.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$Placeholder$AjcClosure11`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Only slot 1 may be null; slots 0 and 2 use non-null casts.
        return ProductListItem.Placeholder.copy_aroundBody10(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1] as String?, _state[2] as JoinPoint)
    }
}
