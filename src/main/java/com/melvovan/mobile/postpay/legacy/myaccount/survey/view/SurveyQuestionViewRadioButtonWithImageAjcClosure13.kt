/*
 * Lets AspectJ around advice run RadioButtonWithImage's view-cache clearing body later, using the
 * stored row view and join point. It returns null because that body gives nothing back.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$RadioButtonWithImage$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.RadioButtonWithImage
        val joinPoint = argsArray[1] as JoinPoint
        SurveyQuestionView.RadioButtonWithImage.`_$_clearFindViewByIdCache_aroundBody12`(target, joinPoint)
        return null
    }
}
