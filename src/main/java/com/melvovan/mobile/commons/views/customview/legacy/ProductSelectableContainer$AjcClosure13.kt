/*
 * Proceeds into setProduct_aroundBody12 with the container, the product value and the join point,
 * read in that order from state slots 0 to 2.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val container: ProductSelectableContainer? = state[0] as ProductSelectableContainer?
        val value: RecommendedProduct? = state[1] as RecommendedProduct?
        val joinPoint: JoinPoint? = state[2] as JoinPoint?
        ProductSelectableContainer.setProduct_aroundBody12(container, value, joinPoint)
        // run discards anything the body returns and gives null back to the aspect.
        return null
    }
}
