/*
 * Runs the invokeSuspend body of AnswerFragment$bindViews$1 with that instance from state[0] and
 * the JoinPoint from state[2], and returns its result. state[1] is passed on uncast as the untyped
 * argument.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$bindViews$1$AjcClosure1`(arr: Array<Any?>) : AroundClosure(arr) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return `AnswerFragment$bindViews$1`.invokeSuspend_aroundBody0(state[0] as `AnswerFragment$bindViews$1`?, state[1], state[2] as JoinPoint?)
    }
}
