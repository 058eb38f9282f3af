/*
 * Resumes around advice into getTutorialFragment_aroundBody8 after casting the stored state to
 * handler, IndicatorPosition and join point.
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure9`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // The target's result is returned unchanged.
        val state = this.state
        return TutorialRewardHandler.getTutorialFragment_aroundBody8(
            state[0] as TutorialRewardHandler?,
            state[1] as IndicatorPosition?,
            state[2] as JoinPoint?
        )
    }
}
