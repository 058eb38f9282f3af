/*
 * Runs setMProductDetailKt_aroundBody2 as an AroundClosure, passing the receiver, a
 * ProductDetailBeanV3 and the JoinPoint from the state array.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * run ignores its parameter and uses this.state, so the arguments bound at construction are
     * the ones applied.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The slot order is receiver, bean, JoinPoint; a null bean passes its cast, while a wrong
        // type throws.
        ProductDetailFragmentV3RKt.`setMProductDetailKt_aroundBody2`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as ProductDetailBeanV3?,
                state[2] as JoinPoint?
        )
        // The setter is void, so null is returned.
        return null
    }
}
