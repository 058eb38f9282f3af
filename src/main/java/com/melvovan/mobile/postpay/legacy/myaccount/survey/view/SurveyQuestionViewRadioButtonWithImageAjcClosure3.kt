/*
 * Lets AspectJ around advice run RadioButtonWithImage's image setter body later. The row view, the
 * new ImageView and the join point are taken from the closure state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.widget.ImageView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$RadioButtonWithImage$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.RadioButtonWithImage
        // The cast allows null, so a null ImageView reaches the setter.
        val value = argsArray[1] as ImageView?
        val joinPoint = argsArray[2] as JoinPoint
        SurveyQuestionView.RadioButtonWithImage.setImage_aroundBody2(target, value, joinPoint)
        return null
    }
}
