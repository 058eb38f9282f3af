/*
 * AspectJ around closure for Placeholder equality that, when run, calls equals_aroundBody24 with
 * the receiver, compared object and JoinPoint.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$Placeholder$AjcClosure25`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The compared object in slot 1 is passed uncast, so it may be null or any type.
        return ProductListItem.Placeholder.equals_aroundBody24(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1], _state[2] as JoinPoint)
    }
}
