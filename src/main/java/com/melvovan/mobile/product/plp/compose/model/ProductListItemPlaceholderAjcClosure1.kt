/*
 * AspectJ around closure that, when run, calls Placeholder.getPlaceholderId_aroundBody0 with the
 * receiver and JoinPoint kept in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$Placeholder$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Slot 0 must be a Placeholder and slot 1 a JoinPoint; args is not read.
        return ProductListItem.Placeholder.getPlaceholderId_aroundBody0(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1] as JoinPoint)
    }
}
