/*
 * Lets AspectJ around advice run RankingFormView's answer getter body later. It takes the form
 * view and join point from the closure state and returns the getter's result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$RankingFormView$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.RankingFormView
        val joinPoint = argsArray[1] as JoinPoint
        return SurveyQuestionView.RankingFormView.getAnswer_aroundBody10(target, joinPoint)
    }
}
