/*
 * Runs access$getCurrentImageIndex$p_aroundBody244 as an AspectJ AroundClosure, reading its
 * arguments from the state array given to the constructor rather than from run's own parameter.
 */
package com.melvovan.mobile.content.pdp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailFragmentV3RKt$AjcClosure245`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The body yields a primitive int, which Conversions.intObject boxes so run can return it
        // as Any?; state[0] is the receiver and state[1] the JoinPoint.
        return Conversions.intObject(ProductDetailFragmentV3RKt.`access$getCurrentImageIndex$p_aroundBody244`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as JoinPoint?
        ))
    }
}
