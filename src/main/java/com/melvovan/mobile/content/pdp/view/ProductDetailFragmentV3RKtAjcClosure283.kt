/*
 * Runs access$setMGestureDetector$p_aroundBody282 as an AroundClosure, passing the receiver, an
 * Android GestureDetector and the JoinPoint held in state.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.GestureDetector
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailFragmentV3RKt$AjcClosure283`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // state[1] is cast to GestureDetector?, so a null detector is passed on to the setter.
        ProductDetailFragmentV3RKt.`access$setMGestureDetector$p_aroundBody282`(
                state[0] as ProductDetailFragmentV3RKt?,
                state[1] as GestureDetector?,
                state[2] as JoinPoint?
        )
        // The setter returns nothing, so run returns null.
        return null
    }
}
