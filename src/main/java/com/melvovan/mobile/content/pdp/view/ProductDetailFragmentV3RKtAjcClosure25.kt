/*
 * Runs getSimilarProductJsonModel$com_melvovan_app_aroundBody24 as an AroundClosure, using the
 * receiver and JoinPoint held in the state array.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure25`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // run ignores its own os parameter and reads this.state, so the values bound at
        // construction are the ones used.
        return ProductDetailFragmentV3RKt.`getSimilarProductJsonModel$com_melvovan_app_aroundBody24`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
    }
}
