/*
 * Resumes around advice into getIndicatorStatus_aroundBody12 with the handler, activity, view and
 * join point taken from the stored state array, in that order.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure13`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // The array needs at least four entries, and null entries pass the nullable casts.
        val state = this.state
        return TutorialRewardHandler.getIndicatorStatus_aroundBody12(
            state[0] as TutorialRewardHandler?,
            state[1] as FragmentActivity?,
            state[2] as View?,
            state[3] as JoinPoint?
        )
    }
}
