/*
 * Runs AnswerFragment's setCancelButton body, passing the fragment from state[0], a TextView from
 * state[1] and the JoinPoint from state[2], then returns null since nothing comes back.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure31`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.setCancelButton_aroundBody30(state[0] as AnswerFragment?, state[1] as TextView?, state[2] as JoinPoint?)
        return null
    }
}
