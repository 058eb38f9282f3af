/*
 * Runs AnswerFragment's getQid body with the fragment in state[0] and the JoinPoint in state[1],
 * returning whatever that body returns.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure13`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.getQid_aroundBody12(state[0] as AnswerFragment?, state[1] as JoinPoint?)
    }
}
