/*
 * Resumes the listener's click body for the crash-handling advice, unpacking the listener, the
 * clicked view and the join point from the captured state.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$bindSubmit$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        `CompleteOrderSurveyFragment$bindSubmit$1`.onDebouncedClick_aroundBody0((argsArray[0] as `CompleteOrderSurveyFragment$bindSubmit$1`), (argsArray[1] as View), (argsArray[2] as JoinPoint))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
