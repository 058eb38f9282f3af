/*
 * Resumes the surveyId getter body for an around advice and passes its value back unchanged.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // The value is returned without any Conversions call.
        return CompleteOrderSurveyFragment.`access$getSurveyId$p_aroundBody22`((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as JoinPoint))
    }
}
