/*
 * Lets AspectJ around advice run RadioButtonWithImage's parent getter body later. It takes the row
 * view and join point from the closure state and returns whatever the getter yields.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$RadioButtonWithImage$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.RadioButtonWithImage
        val joinPoint = argsArray[1] as JoinPoint
        return SurveyQuestionView.RadioButtonWithImage.getParent_aroundBody8(target, joinPoint)
    }
}
