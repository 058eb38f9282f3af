/*
 * Resumes the needShowRewards setter body for an around advice, taking the fragment and the new
 * flag from the captured state.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CompleteOrderSurveyFragment$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // Conversions.booleanValue unboxes slot 1 to a primitive Boolean before it is passed to
        // the body.
        CompleteOrderSurveyFragment.`access$setNeedShowRewards$p_aroundBody34`((argsArray[0] as CompleteOrderSurveyFragment), Conversions.booleanValue(argsArray[1]), (argsArray[2] as JoinPoint))
        return null
    }
}
