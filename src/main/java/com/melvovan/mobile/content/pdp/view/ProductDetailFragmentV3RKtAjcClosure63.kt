/*
 * Resumes the free-shipping-limit body from AspectJ around advice; the cast accepts a null in slot
 * 0, and the body receives that value as it is.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure63`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        ProductDetailFragmentV3RKt.getProductFreeShippingLimit_aroundBody62(fragment, joinPoint)
        return null
    }
}
