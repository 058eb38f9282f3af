/*
 * Runs the setAdditionalProperty body of WelcomeBannerModel for an AspectJ around closure, passing
 * the model, key string, untyped value and join point from state slots 0 to 3.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WelcomeBannerModel$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WelcomeBannerModel.setAdditionalProperty_aroundBody2(
            state[0] as WelcomeBannerModel?,
            state[1] as String?,
            state[2],
            state[3] as JoinPoint?
        )
        // The setter body yields no value, so run hands null back to the around advice.
        return null
    }
}
