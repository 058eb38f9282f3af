/*
 * Runs AnswerFragment's setInteractor body, passing the fragment from state[0], the
 * AnswerInteractor from state[1] and the JoinPoint from state[2], then returns null because the
 * setter yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure7`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.setInteractor_aroundBody6(state[0] as AnswerFragment?, state[1] as AnswerInteractor?, state[2] as JoinPoint?)
        return null
    }
}
