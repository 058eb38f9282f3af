/*
 * Resumes around advice into searchView_aroundBody2 with the stored handler, activity and join
 * point, in the same way as the closure that targets searchView_aroundBody0.
 */
package com.melvovan.mobile.product.onboarding.handler

import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure3`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // The run argument os is unused, so only the constructor state matters.
        val state = this.state
        return TutorialRewardHandler.searchView_aroundBody2(
            state[0] as TutorialRewardHandler?,
            state[1] as FragmentActivity?,
            state[2] as JoinPoint?
        )
    }
}
