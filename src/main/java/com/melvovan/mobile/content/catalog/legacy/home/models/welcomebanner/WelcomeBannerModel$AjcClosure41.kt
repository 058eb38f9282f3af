/*
 * Runs the equals body of WelcomeBannerModel for an AspectJ around closure, comparing the model in
 * slot 0 with the untyped object in slot 1.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WelcomeBannerModel$AjcClosure41`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The boolean result is boxed by Conversions.booleanObject so run can return it as Any?;
        // slot 2 supplies the join point.
        return Conversions.booleanObject(
            WelcomeBannerModel.equals_aroundBody40(
                state[0] as WelcomeBannerModel?,
                state[1],
                state[2] as JoinPoint?
            )
        )
    }
}
