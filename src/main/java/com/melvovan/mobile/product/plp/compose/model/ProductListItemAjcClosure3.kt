/*
 * AspectJ around closure that, when run, calls ProductListItem.getId_aroundBody2 with the item and
 * JoinPoint kept in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // A state array in any other layout makes these casts throw ClassCastException.
        return ProductListItem.getId_aroundBody2(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem, _state[1] as JoinPoint)
    }
}
