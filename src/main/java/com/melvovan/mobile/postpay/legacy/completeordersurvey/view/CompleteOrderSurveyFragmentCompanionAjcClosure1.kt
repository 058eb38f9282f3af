/*
 * Resumes the companion's newInstance body for an around advice, unpacking the companion, the
 * Intent and the join point, and returns the created object to the advice.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        // A null Intent in slot 1 fails the non-null cast.
        return CompleteOrderSurveyFragment.Companion.newInstance_aroundBody0((argsArray[0] as CompleteOrderSurveyFragment.Companion), (argsArray[1] as Intent), (argsArray[2] as JoinPoint))
    }
}
