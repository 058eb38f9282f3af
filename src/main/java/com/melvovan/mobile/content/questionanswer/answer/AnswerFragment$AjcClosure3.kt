/*
 * Runs AnswerFragment's setPresenter body with the fragment, the AnswerPresenter and the JoinPoint
 * held in state[0..2], then returns null because the setter yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure3`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.setPresenter_aroundBody2(state[0] as AnswerFragment?, state[1] as AnswerPresenter?, state[2] as JoinPoint?)
        return null
    }
}
