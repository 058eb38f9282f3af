/*
 * Resumes the product detail display body from AspectJ around advice, passing the fragment,
 * product bean, a boolean flag and the join point from slots 0 to 3.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure83`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val productDetail = state[1] as ProductDetailBeanV3?
        val flag = Conversions.booleanValue(state[2])
        val joinPoint = state[3] as JoinPoint?
        ProductDetailFragmentV3RKt.showProductDetailKt_aroundBody82(fragment, productDetail, flag, joinPoint)
        return null
    }
}
