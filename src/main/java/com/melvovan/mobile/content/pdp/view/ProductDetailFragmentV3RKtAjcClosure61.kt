/*
 * Resumes the purchase-history body from AspectJ around advice and always hands null back to the
 * advice, reading only the fragment and join point from state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure61`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        ProductDetailFragmentV3RKt.getPurchaseHistory_aroundBody60(fragment, joinPoint)
        return null
    }
}
