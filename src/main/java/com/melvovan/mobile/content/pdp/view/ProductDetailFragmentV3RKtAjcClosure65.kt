/*
 * Resumes the product detail body from AspectJ around advice, calling it with the fragment and
 * join point taken from the captured state and returning null afterwards.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure65`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        ProductDetailFragmentV3RKt.getProductDetail_aroundBody64(fragment, joinPoint)
        return null
    }
}
