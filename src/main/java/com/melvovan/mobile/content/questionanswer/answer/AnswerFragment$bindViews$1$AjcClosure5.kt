/*
 * Runs the invoke body of AnswerFragment$bindViews$1 with that instance from state[0] and the
 * JoinPoint from state[4], and returns its result. The slots state[1], state[2] and state[3] are
 * passed uncast as untyped arguments.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$bindViews$1$AjcClosure5`(arr: Array<Any?>) : AroundClosure(arr) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return `AnswerFragment$bindViews$1`.invoke_aroundBody4(state[0] as `AnswerFragment$bindViews$1`?, state[1], state[2], state[3], state[4] as JoinPoint?)
    }
}
