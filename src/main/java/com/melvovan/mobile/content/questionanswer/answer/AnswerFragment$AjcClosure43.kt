/*
 * Runs AnswerFragment's showAnswerViolationMessage body with the fragment, a list and the
 * JoinPoint from state[0..2], returning null. The cast checks only that state[1] is a List, not
 * what its elements are.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure43`(arr: Array<Any?>) : AroundClosure(arr) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.showAnswerViolationMessage_aroundBody42(state[0] as AnswerFragment?, state[1] as List<*>?, state[2] as JoinPoint?)
        return null
    }
}
