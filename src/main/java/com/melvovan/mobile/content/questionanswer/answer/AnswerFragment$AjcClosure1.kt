/*
 * Runs AnswerFragment's getPresenter body when around advice proceeds, taking the fragment from
 * state[0] and the JoinPoint from state[1], and returns the body's result.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure1`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.getPresenter_aroundBody0(state[0] as AnswerFragment?, state[1] as JoinPoint?)
    }
}
