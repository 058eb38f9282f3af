/*
 * Runs AnswerFragment's getBaseListener body using the fragment in state[0] and the JoinPoint in
 * state[1], and hands back the body's result unchanged.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure17`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.getBaseListener_aroundBody16(state[0] as AnswerFragment?, state[1] as JoinPoint?)
    }
}
