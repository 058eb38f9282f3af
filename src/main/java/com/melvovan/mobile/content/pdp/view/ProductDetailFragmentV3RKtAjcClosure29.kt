/*
 * Runs getHouseBrand$com_melvovan_app_aroundBody28 as an AroundClosure, reading the receiver and
 * JoinPoint from the stored state.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The getter's value is returned unchanged; run's own os parameter is never read.
        return ProductDetailFragmentV3RKt.`getHouseBrand$com_melvovan_app_aroundBody28`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        )
    }
}
