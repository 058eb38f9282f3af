/*
 * Runs AnswerFragment's getPid body with the fragment in state[0] and the JoinPoint in state[1],
 * returning the body's result unchanged.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure9`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.getPid_aroundBody8(state[0] as AnswerFragment?, state[1] as JoinPoint?)
    }
}
