/*
 * AspectJ around closure that, when run, calls Placeholder.getPlaceholderId_aroundBody2 with the
 * receiver and JoinPoint stored in its state.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListItem$Placeholder$AjcClosure3`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // The args parameter is never read; state slots 0 and 1 supply both arguments.
        return ProductListItem.Placeholder.getPlaceholderId_aroundBody2(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1] as JoinPoint)
    }
}
