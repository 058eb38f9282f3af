/*
 * Resumes the body that gets frequently purchased items from AspectJ around advice, unpacking the
 * fragment and join point and returning null to the advice.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure77`(argv: Array<Any?>) : AroundClosure(argv) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        ProductDetailFragmentV3RKt.getFrequentlyPurchased_aroundBody76(fragment, joinPoint)
        return null
    }
}
