/*
 * Resumes fillOutAnswers for an around advice by unpacking the fragment, the list and the join
 * point from the captured state.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CompleteOrderSurveyFragment$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // The Boolean result is boxed with Conversions.booleanObject because run must return Any?.
        return Conversions.booleanObject(CompleteOrderSurveyFragment.fillOutAnswers_aroundBody10((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as java.util.ArrayList<*>), (argsArray[2] as JoinPoint)))
    }
}
