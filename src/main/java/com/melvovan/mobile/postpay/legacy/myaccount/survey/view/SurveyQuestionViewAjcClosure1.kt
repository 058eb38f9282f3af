/*
 * Lets AspectJ around advice run SurveyQuestionView's question-id getter body later, using the
 * view and join point held in the closure's state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `SurveyQuestionView$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView
        val joinPoint = argsArray[1] as JoinPoint
        // The int result is boxed because run returns Any?.
        return Conversions.intObject(SurveyQuestionView.getQuestionId_aroundBody0(target, joinPoint))
    }
}
