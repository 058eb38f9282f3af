/*
 * Runs the component6 body of WelcomeBannerModel for an AspectJ around closure, reading the model
 * and join point from state slots 0 and 1.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WelcomeBannerModel$AjcClosure29`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return WelcomeBannerModel.component6_aroundBody28(state[0] as WelcomeBannerModel?, state[1] as JoinPoint?)
    }
}
