/*
 * Runs access$showProductDetailKt_aroundBody258 as an AroundClosure, with four state slots:
 * receiver, a ProductDetailBeanV3, a boolean flag and the JoinPoint.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure259`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The call must see the slots in the order receiver, bean, flag, JoinPoint, the same order
        // the state array was built in.
        ProductDetailFragmentV3RKt.`access$showProductDetailKt_aroundBody258`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as ProductDetailBeanV3?,
                Conversions.booleanValue(state[2]),
                state[3] as JoinPoint?
        )
        // The body is void, so the closure returns null.
        return null
    }
}
