/*
 * AspectJ around closure whose run forwards the receiver and JoinPoint saved in its state to
 * ProductListItem.getId_aroundBody0.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The args parameter is never read; state slots 0 and 1 supply both arguments.
        return ProductListItem.getId_aroundBody0(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem, _state[1] as JoinPoint)
    }
}
