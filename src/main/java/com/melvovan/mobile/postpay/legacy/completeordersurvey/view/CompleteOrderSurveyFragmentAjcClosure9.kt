/*
 * Resumes bindSubmit for an around advice, passing the fragment and the String from slot 1.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        CompleteOrderSurveyFragment.bindSubmit_aroundBody8((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as String), (argsArray[2] as JoinPoint))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
