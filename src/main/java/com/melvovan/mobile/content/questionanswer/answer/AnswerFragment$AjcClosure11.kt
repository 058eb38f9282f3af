/*
 * Runs AnswerFragment's setPid body with the fragment, the String value and the JoinPoint stored
 * in state[0], state[1] and state[2], then returns null because the setter yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure11`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.setPid_aroundBody10(state[0] as AnswerFragment?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
