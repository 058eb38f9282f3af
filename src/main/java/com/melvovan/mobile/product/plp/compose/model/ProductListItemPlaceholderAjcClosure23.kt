/*
 * AspectJ around closure that, when run, calls Placeholder.hashCode_aroundBody22 with the receiver
 * and JoinPoint from its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$Placeholder$AjcClosure23`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // A null or mistyped slot makes the cast throw before the body runs.
        return ProductListItem.Placeholder.hashCode_aroundBody22(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1] as JoinPoint)
    }
}
