/*
 * Lets AspectJ around advice proceed into Question's copy body, passing the captured instance and
 * six property values from the state array.
 */
package com.melvovan.mobile.content.questionanswer.models

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Question$AjcClosure29`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slots 1 to 6 must follow copy's parameter order and slot 7 holds the join point; a
        // mismatched order either fails a cast or sends a value to the wrong parameter.
        return Question.copy_aroundBody28(state[0] as Question?, state[1] as Int?, state[2] as String?, state[3] as List<*>?, state[4] as Int?, state[5] as String?, state[6] as ProductInfo?, state[7] as JoinPoint?)
    }
}
