/*
 * Resumes around advice into getIndicatorStatus_aroundBody14, passing state entries zero to three
 * as handler, activity, view and join point.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TutorialRewardHandler$AjcClosure15`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // Whatever the target returns goes back unchanged to the advice's proceed call.
        val state = this.state
        return TutorialRewardHandler.getIndicatorStatus_aroundBody14(
            state[0] as TutorialRewardHandler?,
            state[1] as FragmentActivity?,
            state[2] as View?,
            state[3] as JoinPoint?
        )
    }
}
