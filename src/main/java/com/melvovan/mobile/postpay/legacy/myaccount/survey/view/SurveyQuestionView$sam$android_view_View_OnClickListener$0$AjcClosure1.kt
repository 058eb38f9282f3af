/*
 * Lets the click listener's onClick body run inside CrashHandleAspect's advice, holding the
 * listener, the clicked View and the join point as closure state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SurveyQuestionView$sam$android_view_View_OnClickListener$0$AjcClosure1`(os: Array<Any>) : AroundClosure(os){
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        `SurveyQuestionView$sam$android_view_View_OnClickListener$0`.onClick_aroundBody0(state[0] as `SurveyQuestionView$sam$android_view_View_OnClickListener$0`, state[1] as View, state[2] as JoinPoint)
        // The click body returns nothing, so run returns null.
        return null
    }
}
