/*
 * Runs AnswerFragment's onBackPressed body with the fragment in state[0] and the JoinPoint in
 * state[1], then returns null because the body yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure45`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.onBackPressed_aroundBody44(state[0] as AnswerFragment?, state[1] as JoinPoint?)
        return null
    }
}
