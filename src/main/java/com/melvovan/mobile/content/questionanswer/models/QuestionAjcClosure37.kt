/*
 * Lets AspectJ around advice proceed into Question's equals body, using the instance, compared
 * value and join point from the captured state.
 */
package com.melvovan.mobile.content.questionanswer.models

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Question$AjcClosure37`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // state[1] stays uncast since equals accepts any value, and the primitive Boolean result
        // is boxed for run's Any? return.
        return Conversions.booleanObject(Question.equals_aroundBody36(state[0] as Question?, state[1], state[2] as JoinPoint?))
    }
}
