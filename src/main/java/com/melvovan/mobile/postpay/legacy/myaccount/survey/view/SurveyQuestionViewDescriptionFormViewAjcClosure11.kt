/*
 * Lets AspectJ around advice run DescriptionFormView's cached view lookup by id later. The state
 * holds the form view, the boxed id and the join point, in that order.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `SurveyQuestionView$DescriptionFormView$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val argsArray = this.state
        val target = argsArray[0] as SurveyQuestionView.DescriptionFormView
        val id = argsArray[1]
        val joinPoint = argsArray[2] as JoinPoint
        // The id is unboxed to int before the lookup.
        return SurveyQuestionView.DescriptionFormView.`_$_findCachedViewById_aroundBody10`(target, Conversions.intValue(id), joinPoint)
    }
}
