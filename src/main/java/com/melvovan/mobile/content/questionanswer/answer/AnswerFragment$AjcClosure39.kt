/*
 * Runs AnswerFragment's bindViews body, passing the fragment from state[0], the View from state[1]
 * and the JoinPoint from state[2], then returns null because the body yields no value.
 */
package com.melvovan.mobile.content.questionanswer.answer

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure39`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.bindViews_aroundBody38(state[0] as AnswerFragment?, state[1] as View?, state[2] as JoinPoint?)
        return null
    }
}
