/*
 * Lets AspectJ around advice run SurveyQuestionView's question-id setter body later, using the
 * values held in the closure's state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `SurveyQuestionView$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView
        val id = argsArray[1]
        val joinPoint = argsArray[2] as JoinPoint
        // The stored id is boxed, so it is unboxed first; the setter returns nothing, so run
        // returns null.
        SurveyQuestionView.setQuestionId_aroundBody2(target, Conversions.intValue(id), joinPoint)
        return null
    }
}
