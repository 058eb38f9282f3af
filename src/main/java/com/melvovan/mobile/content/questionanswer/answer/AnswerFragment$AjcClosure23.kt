/*
 * Runs AnswerFragment's setAnswerTextInput body, passing the fragment from state[0], the
 * TextInputLayout from state[1] and the JoinPoint from state[2], then returns null because the
 * setter produces no value.
 */
package com.melvovan.mobile.content.questionanswer.answer

import com.google.android.material.textfield.TextInputLayout

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure23`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.setAnswerTextInput_aroundBody22(state[0] as AnswerFragment?, state[1] as TextInputLayout?, state[2] as JoinPoint?)
        return null
    }
}
