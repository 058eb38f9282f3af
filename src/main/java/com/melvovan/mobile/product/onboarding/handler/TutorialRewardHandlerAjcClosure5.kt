/*
 * Resumes around advice into getTutorialInfo_aroundBody4, which takes only the handler and join
 * point from the stored two-entry state.
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure5`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // The result is returned as is.
        val state = this.state
        return TutorialRewardHandler.getTutorialInfo_aroundBody4(
            state[0] as TutorialRewardHandler?,
            state[1] as JoinPoint?
        )
    }
}
