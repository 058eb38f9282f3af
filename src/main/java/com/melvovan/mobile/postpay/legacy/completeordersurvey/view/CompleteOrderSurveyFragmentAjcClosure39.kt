/*
 * Resumes the body that clears the view cache, for an around advice, using only the fragment and
 * the join point.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        CompleteOrderSurveyFragment.`_$_clearFindViewByIdCache_aroundBody38`((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as JoinPoint))
        // Nothing is returned, so the result is null.
        return null
    }
}
