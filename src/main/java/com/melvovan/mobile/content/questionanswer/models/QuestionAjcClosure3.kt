/*
 * Lets AspectJ around advice proceed into Question's setCategoryId body, using the instance, new
 * id and join point held in the captured state.
 */
package com.melvovan.mobile.content.questionanswer.models

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Question$AjcClosure3`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        Question.setCategoryId_aroundBody2(state[0] as Question?, state[1] as Int?, state[2] as JoinPoint?)
        // The setter yields no value, so run returns null to fill AroundClosure's Any? result.
        return null
    }
}
