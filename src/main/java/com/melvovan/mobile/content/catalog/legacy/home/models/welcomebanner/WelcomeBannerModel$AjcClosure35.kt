/*
 * Runs the copy$default body of WelcomeBannerModel for an AspectJ around closure, unpacking eleven
 * state slots captured at construction.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.welcomebanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WelcomeBannerModel$AjcClosure35`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * AroundClosure.run declares Throwable, so any exception from the copy body propagates
     * unchanged to the advice.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slots 1 to 7 are the String arguments, slot 8 is a boxed number turned into the int
        // argument by Conversions.intValue, slot 9 passes through untyped, and slot 10 is the join
        // point.
        return WelcomeBannerModel.`copy$default_aroundBody34`(
            state[0] as WelcomeBannerModel?,
            state[1] as String?,
            state[2] as String?,
            state[3] as String?,
            state[4] as String?,
            state[5] as String?,
            state[6] as String?,
            state[7] as String?,
            Conversions.intValue(state[8]),
            state[9],
            state[10] as JoinPoint?
        )
    }
}
