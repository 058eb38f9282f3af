/*
 * Resumes initIndicatorSeekBar for an around advice, unpacking the fragment, the view and the list
 * from the captured state before calling the body.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        CompleteOrderSurveyFragment.initIndicatorSeekBar_aroundBody16((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as View), (argsArray[2] as List<*>), (argsArray[3] as JoinPoint))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
