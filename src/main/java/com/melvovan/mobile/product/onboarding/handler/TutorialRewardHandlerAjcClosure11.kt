/*
 * Resumes around advice into getTutorialFragment_aroundBody10 by casting the stored state to
 * handler, IndicatorPosition and join point.
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure11`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // A wrong type at any index makes the cast throw ClassCastException.
        val state = this.state
        return TutorialRewardHandler.getTutorialFragment_aroundBody10(
            state[0] as TutorialRewardHandler?,
            state[1] as IndicatorPosition?,
            state[2] as JoinPoint?
        )
    }
}
