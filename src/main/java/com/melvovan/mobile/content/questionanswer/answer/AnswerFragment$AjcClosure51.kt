/*
 * Runs AnswerFragment's getTheme body with the fragment in state[0] and the JoinPoint in state[1],
 * returning that body's result unchanged.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure51`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.getTheme_aroundBody50(state[0] as AnswerFragment?, state[1] as JoinPoint?)
    }
}
