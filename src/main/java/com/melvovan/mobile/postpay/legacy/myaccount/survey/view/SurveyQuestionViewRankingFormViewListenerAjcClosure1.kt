/*
 * Lets CrashHandleAspect's around advice run the ranking form's checked-change body later. The
 * state holds the listener, the group, the boxed checkedId and the join point at indices 0 to 3.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.widget.RadioGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `SurveyQuestionViewRankingFormView1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val listener = argsArray[0] as SurveyQuestionViewRankingFormView1
        val group = argsArray[1] as RadioGroup
        val checkedId = argsArray[2]
        val joinPoint = argsArray[3] as JoinPoint
        // The boxed id is unboxed to int; run returns null because the body has no result.
        SurveyQuestionViewRankingFormView1.onCheckedChanged_aroundBody0(listener, group, Conversions.intValue(checkedId), joinPoint)
        return null
    }
}
