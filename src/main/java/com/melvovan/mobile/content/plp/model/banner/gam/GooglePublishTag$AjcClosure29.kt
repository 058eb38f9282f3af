/*
 * Lets AspectJ around advice proceed into the body of GooglePublishTag's copy, passing the target
 * tag and seven new values from the captured state.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `GooglePublishTag$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        // Slots 1 to 7 must follow copy's parameter order and slot 8 must be the join point. A
        // value of the wrong type fails its cast with ClassCastException.
        val state = state
        return GooglePublishTag.copy_aroundBody28(
            state[0] as GooglePublishTag?,
            state[1] as String?,
            state[2] as Int?,
            state[3] as PageLevelTargeting?,
            state[4] as String?,
            state[5] as String?,
            state[6] as List<*>?,
            state[7] as String?,
            state[8] as JoinPoint?
        )
    }
}
