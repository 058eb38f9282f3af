/*
 * Lets AspectJ around advice run RadioButtonWithImage's button setter body later. The row view,
 * the new RadioButton and the join point are taken from the closure state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.widget.RadioButton

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$RadioButtonWithImage$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.RadioButtonWithImage
        // The cast allows null, so a null RadioButton reaches the setter; run returns null.
        val value = argsArray[1] as RadioButton?
        val joinPoint = argsArray[2] as JoinPoint
        SurveyQuestionView.RadioButtonWithImage.setButton_aroundBody6(target, value, joinPoint)
        return null
    }
}
