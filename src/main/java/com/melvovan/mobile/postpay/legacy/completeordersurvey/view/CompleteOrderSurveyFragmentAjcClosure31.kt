/*
 * Resumes the QUESTION_VAL getter body for an around advice and returns its Int result.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CompleteOrderSurveyFragment$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // Conversions.intObject boxes the primitive Int so that it fits run's Any? return type.
        return Conversions.intObject(CompleteOrderSurveyFragment.`access$getQUESTION_VAL$p_aroundBody30`((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as JoinPoint)))
    }
}
