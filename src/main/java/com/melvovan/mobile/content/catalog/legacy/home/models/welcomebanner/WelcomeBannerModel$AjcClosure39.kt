/*
 * Runs the hashCode body of WelcomeBannerModel for an AspectJ around closure, reading the model
 * and join point from state slots 0 and 1.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WelcomeBannerModel$AjcClosure39`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The body returns a primitive int, which Conversions.intObject boxes because run must
        // return Any?.
        return Conversions.intObject(
            WelcomeBannerModel.hashCode_aroundBody38(state[0] as WelcomeBannerModel?, state[1] as JoinPoint?)
        )
    }
}
