/*
 * Runs AnswerFragment's submit body with the fragment in state[0] and the JoinPoint in state[1],
 * then returns null because the body yields no value.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure47`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.submit_aroundBody46(state[0] as AnswerFragment?, state[1] as JoinPoint?)
        return null
    }
}
