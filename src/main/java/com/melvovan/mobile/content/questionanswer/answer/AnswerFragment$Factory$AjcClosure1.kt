/*
 * Runs AnswerFragment.Factory's newInstance body with the Factory in state[0], two String
 * arguments in state[1] and state[2], and the JoinPoint in state[3], and returns whatever it
 * builds.
 */
package com.melvovan.mobile.content.questionanswer.answer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$Factory$AjcClosure1`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        return AnswerFragment.Factory.newInstance_aroundBody0(state[0] as AnswerFragment.Factory?, state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
    }
}
