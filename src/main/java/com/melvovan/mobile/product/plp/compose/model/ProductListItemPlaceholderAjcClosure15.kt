/*
 * AspectJ around closure that, when run, forwards five state slots to
 * Placeholder.copy$default_aroundBody14 in their stored order.
 */
package com.melvovan.mobile.product.plp.compose.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductListItem$Placeholder$AjcClosure15`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val _state = this.state
        // Slot 2 is unboxed by Conversions.intValue, and fewer than five entries make the indexing
        // throw.
        return ProductListItem.Placeholder.`copy$default_aroundBody14`(_state[0] as com.melvovan.mobile.product.plp.compose.model.ProductListItem.Placeholder, _state[1] as String?, Conversions.intValue(_state[2]), _state[3], _state[4] as JoinPoint)
    }
}
