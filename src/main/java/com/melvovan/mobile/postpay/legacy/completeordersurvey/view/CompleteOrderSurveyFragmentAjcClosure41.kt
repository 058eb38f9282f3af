/*
 * Resumes onDestroyView for an around advice, casting slot 0 to the fragment and slot 1 to the
 * join point.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        CompleteOrderSurveyFragment.onDestroyView_aroundBody40((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as JoinPoint))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
