/*
 * Runs the copy body of WelcomeBannerModel for an AspectJ around closure, using the state captured
 * at construction rather than the array passed to run.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WelcomeBannerModel$AjcClosure33`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 is the source model, slots 1 to 7 are the seven String arguments in order, and
        // slot 8 is the join point.
        return WelcomeBannerModel.copy_aroundBody32(
            state[0] as WelcomeBannerModel?,
            state[1] as String?,
            state[2] as String?,
            state[3] as String?,
            state[4] as String?,
            state[5] as String?,
            state[6] as String?,
            state[7] as String?,
            state[8] as JoinPoint?
        )
    }
}
