/*
 * Runs AnswerFragment's onDestroyView body with the fragment from state[0] and the JoinPoint from
 * state[1], returning null. Any Throwable the body raises propagates to the caller of proceed.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure37`(arr: Array<Any?>) : AroundClosure(arr) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.onDestroyView_aroundBody36(state[0] as AnswerFragment?, state[1] as JoinPoint?)
        return null
    }
}
