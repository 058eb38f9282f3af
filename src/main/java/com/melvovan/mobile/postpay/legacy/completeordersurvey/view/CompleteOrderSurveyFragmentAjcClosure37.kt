/*
 * Resumes the cached-view lookup body for an around advice and returns whatever view object it
 * yields.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CompleteOrderSurveyFragment$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // Conversions.intValue unboxes the view id stored in slot 1.
        return CompleteOrderSurveyFragment.`_$_findCachedViewById_aroundBody36`((argsArray[0] as CompleteOrderSurveyFragment), Conversions.intValue(argsArray[1]), (argsArray[2] as JoinPoint))
    }
}
