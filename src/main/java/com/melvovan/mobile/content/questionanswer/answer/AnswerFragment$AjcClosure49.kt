/*
 * Runs AnswerFragment's showEditSuccessMessage body with the fragment in state[0] and the
 * JoinPoint in state[1], then returns null since nothing comes back.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure49`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.showEditSuccessMessage_aroundBody48(state[0] as AnswerFragment?, state[1] as JoinPoint?)
        return null
    }
}
