/*
 * Lets AspectJ around advice run DescriptionFormView's question setter body later, passing it the
 * stored form view, SurveyQuestion and join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import com.melvovan.mobile.service.model.product.survey.SurveyQuestion

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$DescriptionFormView$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.DescriptionFormView
        // A null question passes this cast and reaches the setter; run returns null because the
        // setter has no result.
        val value = argsArray[1] as SurveyQuestion?
        val joinPoint = argsArray[2] as JoinPoint
        SurveyQuestionView.DescriptionFormView.setQuestion_aroundBody4(target, value, joinPoint)
        return null
    }
}
