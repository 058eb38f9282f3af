/*
 * Resumes fillOutSeekBarDesc for an around advice. Unlike the seek bar closure, the list sits in
 * slot 1 and the view in slot 2.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        CompleteOrderSurveyFragment.fillOutSeekBarDesc_aroundBody18((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as List<*>), (argsArray[2] as View), (argsArray[3] as JoinPoint))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
