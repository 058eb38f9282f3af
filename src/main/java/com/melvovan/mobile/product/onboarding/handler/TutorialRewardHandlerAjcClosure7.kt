/*
 * Resumes around advice into getTutorialInfo_aroundBody6, with the handler at index zero and the
 * join point at index one of the stored state.
 */
package com.melvovan.mobile.product.onboarding.handler

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure7`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        return TutorialRewardHandler.getTutorialInfo_aroundBody6(
            state[0] as TutorialRewardHandler?,
            state[1] as JoinPoint?
        )
    }
}
