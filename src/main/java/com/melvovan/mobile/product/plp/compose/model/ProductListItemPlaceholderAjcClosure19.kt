/*
 * AspectJ around closure that, when run, calls Placeholder.toString_aroundBody18 with the receiver
 * and JoinPoint from its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$Placeholder$AjcClosure19`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // args is ignored; both arguments come solely from state.
        return ProductListItem.Placeholder.toString_aroundBody18(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1] as JoinPoint)
    }
}
