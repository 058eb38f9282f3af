/*
 * Resumes the add-to-cart button getter from AspectJ around advice and returns the button it
 * yields, so the advice receives the getter's value as its proceed result.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure5`(argv: Array<Any?>) : AroundClosure(argv) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val fragment = state[0] as ProductDetailFragmentV3RKt?
        val joinPoint = state[1] as JoinPoint?
        return ProductDetailFragmentV3RKt.`getAddToCartButton$com_melvovan_app_aroundBody4`(fragment, joinPoint)
    }
}
