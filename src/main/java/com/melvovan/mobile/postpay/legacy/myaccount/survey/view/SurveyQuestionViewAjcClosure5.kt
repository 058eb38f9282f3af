/*
 * Lets AspectJ around advice run SurveyQuestionView's cached view lookup by id later. The closure
 * state holds the view, the boxed id and the join point, in that order, and the lookup's result is
 * returned unchanged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `SurveyQuestionView$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView
        val id = argsArray[1]
        val joinPoint = argsArray[2] as JoinPoint
        return SurveyQuestionView.`_$_findCachedViewById_aroundBody4`(target, Conversions.intValue(id), joinPoint)
    }
}
