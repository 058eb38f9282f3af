/*
 * Resumes the page-not-found dialog body from AspectJ around advice, reading the fragment and join
 * point from state and returning null to the advice.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure73`(argv: Array<Any?>) : AroundClosure(argv) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        ProductDetailFragmentV3RKt.showPageNotFoundDialog_aroundBody72(fragment, joinPoint)
        return null
    }
}
