/*
 * Resumes the body that hides product info for discontinued products from AspectJ around advice,
 * passing the ProductDetailBeanV3 from slot 1 to it.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure81`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val productDetail = state[1] as ProductDetailBeanV3?
        val joinPoint = state[2] as JoinPoint?
        ProductDetailFragmentV3RKt.hideProductInfoIfDiscontinued_aroundBody80(fragment, productDetail, joinPoint)
        // The body is called for its effects alone; null goes back to the advice.
        return null
    }
}
