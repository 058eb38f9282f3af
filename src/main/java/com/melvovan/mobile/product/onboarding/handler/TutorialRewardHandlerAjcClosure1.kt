/*
 * Resumes an AspectJ around advice into TutorialRewardHandler.searchView_aroundBody0 by unpacking
 * the stored state array as handler, activity and join point.
 */
package com.melvovan.mobile.product.onboarding.handler

import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // Uses the array given to the constructor, not the os passed to run.
        val state = this.state
        return TutorialRewardHandler.searchView_aroundBody0(
            state[0] as TutorialRewardHandler?,
            state[1] as FragmentActivity?,
            state[2] as JoinPoint?
        )
    }
}
