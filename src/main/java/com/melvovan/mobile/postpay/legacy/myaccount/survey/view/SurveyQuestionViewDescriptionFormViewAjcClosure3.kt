/*
 * Lets AspectJ around advice run DescriptionFormView's description-text setter body later. The
 * form view, the new TextView and the join point are taken from the closure state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$DescriptionFormView$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.DescriptionFormView
        // The cast allows null, so a null TextView reaches the setter unchanged.
        val value = argsArray[1] as TextView?
        val joinPoint = argsArray[2] as JoinPoint
        SurveyQuestionView.DescriptionFormView.setDescriptionText_aroundBody2(target, value, joinPoint)
        return null
    }
}
