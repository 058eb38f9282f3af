/*
 * Resumes checkNeedShowRewards for an around advice with the fragment and the ArrayList from the
 * captured state.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CompleteOrderSurveyFragment$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // The Boolean result is boxed with Conversions.booleanObject so that run can return it as
        // Any?.
        return Conversions.booleanObject(CompleteOrderSurveyFragment.checkNeedShowRewards_aroundBody6((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as java.util.ArrayList<*>), (argsArray[2] as JoinPoint)))
    }
}
