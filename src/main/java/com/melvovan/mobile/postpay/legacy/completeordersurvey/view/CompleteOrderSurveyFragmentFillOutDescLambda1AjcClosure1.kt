/*
 * Resumes the text watcher's afterTextChanged body for an around advice, casting the captured
 * state back to the watcher, the Editable and the join point.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CompleteOrderSurveyFragment$fillOutDESC$$inlined$let$lambda$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val argsArray = this.state
        `CompleteOrderSurveyFragment$fillOutDESC$$inlined$let$lambda$1`.afterTextChanged_aroundBody0((argsArray[0] as `CompleteOrderSurveyFragment$fillOutDESC$$inlined$let$lambda$1`), (argsArray[1] as Editable), (argsArray[2] as JoinPoint))
        // The body returns nothing, so null goes back to the advice.
        return null
    }
}
