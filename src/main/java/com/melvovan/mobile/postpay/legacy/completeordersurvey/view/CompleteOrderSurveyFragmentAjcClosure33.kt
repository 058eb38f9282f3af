/*
 * Resumes the needShowRewards getter body for an around advice and returns its result.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CompleteOrderSurveyFragment$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // Conversions.booleanObject boxes the primitive Boolean because run must return an object.
        return Conversions.booleanObject(CompleteOrderSurveyFragment.`access$getNeedShowRewards$p_aroundBody32`((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as JoinPoint)))
    }
}
