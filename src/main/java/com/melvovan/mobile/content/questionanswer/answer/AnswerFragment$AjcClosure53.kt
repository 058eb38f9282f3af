/*
 * Calls AnswerFragment's access$submit_aroundBody52 with the fragment from state[0] and the
 * JoinPoint from state[1], then returns null. Any Throwable from it passes straight through run.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure53`(arr: Array<Any?>) : AroundClosure(arr) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.`access$submit_aroundBody52`(state[0] as AnswerFragment?, state[1] as JoinPoint?)
        return null
    }
}
