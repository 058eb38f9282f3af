/*
 * Lets AspectJ around advice run SurveyQuestionView's view-cache clearing body later, using the
 * stored view and join point. run returns null because that body has no result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `SurveyQuestionView$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView
        val joinPoint = argsArray[1] as JoinPoint
        SurveyQuestionView.`_$_clearFindViewByIdCache_aroundBody6`(target, joinPoint)
        return null
    }
}
