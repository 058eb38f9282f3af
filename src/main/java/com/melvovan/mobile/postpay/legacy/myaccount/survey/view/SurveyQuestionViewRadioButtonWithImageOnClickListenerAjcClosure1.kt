/*
 * Lets CrashHandleAspect's around advice run the RadioButtonWithImage click body later. It reads
 * the listener, the clicked View and the join point from state indices 0, 1 and 2, and returns
 * null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionViewRadioButtonWithImageonClickListener1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val listener = argsArray[0] as SurveyQuestionViewRadioButtonWithImageonClickListener1
        val view = argsArray[1] as View
        val joinPoint = argsArray[2] as JoinPoint
        SurveyQuestionViewRadioButtonWithImageonClickListener1.invoke_aroundBody0(listener, view, joinPoint)
        return null
    }
}
