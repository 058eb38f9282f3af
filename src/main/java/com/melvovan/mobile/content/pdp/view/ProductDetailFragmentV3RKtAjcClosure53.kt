/*
 * Resumes the body that hides the purchase-history write-review container from AspectJ around
 * advice; only slots 0 and 1 of the captured state are read.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure53`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        ProductDetailFragmentV3RKt.hidePurchaseHistoryContainerWriteReview_aroundBody52(fragment, joinPoint)
        return null
    }
}
