/*
 * Resumes the surveyId setter body for an around advice, reading the fragment and the new value
 * from the captured state.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // The cast to Int? lets a null value through.
        CompleteOrderSurveyFragment.`access$setSurveyId$p_aroundBody24`((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as Int?), (argsArray[2] as JoinPoint))
        return null
    }
}
