/*
 * Resumes the fragment's back-press body from AspectJ around advice; because null is returned, the
 * advice sees no result from proceed for this join point.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure79`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        ProductDetailFragmentV3RKt.onBackPressed_aroundBody78(fragment, joinPoint)
        return null
    }
}
