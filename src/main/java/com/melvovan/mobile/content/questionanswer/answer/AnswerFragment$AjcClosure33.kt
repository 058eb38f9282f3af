/*
 * Runs AnswerFragment's onAttach body with the fragment from state[0], the Context from state[1]
 * and the JoinPoint from state[2], then returns null because onAttach yields nothing.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure33`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.onAttach_aroundBody32(state[0] as AnswerFragment?, state[1] as Context?, state[2] as JoinPoint?)
        return null
    }
}
