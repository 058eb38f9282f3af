/*
 * Runs AnswerFragment's getAnswerTextInput body with the fragment in state[0] and the JoinPoint in
 * state[1], and returns the body's result unchanged.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure21`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.getAnswerTextInput_aroundBody20(state[0] as AnswerFragment?, state[1] as JoinPoint?)
    }
}
