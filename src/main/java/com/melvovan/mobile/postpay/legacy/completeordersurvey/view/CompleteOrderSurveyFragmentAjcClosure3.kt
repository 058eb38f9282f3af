/*
 * Resumes onViewCreated for an around advice by casting the captured state back to the fragment,
 * the view, the nullable saved state and the join point.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        CompleteOrderSurveyFragment.onViewCreated_aroundBody2((argsArray[0] as CompleteOrderSurveyFragment), (argsArray[1] as View), (argsArray[2] as Bundle?), (argsArray[3] as JoinPoint))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
