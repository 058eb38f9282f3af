/*
 * Runs AnswerFragment's setBaseListener body, passing the fragment from state[0], the
 * QuestionAnswerBaseListener from state[1] and the JoinPoint from state[2], then returns null. A
 * slot of the wrong type throws ClassCastException, while null passes the cast.
 */
package com.melvovan.mobile.content.questionanswer.answer

import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `AnswerFragment$AjcClosure19`(arr: Array<Any?>) : AroundClosure(arr) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        AnswerFragment.setBaseListener_aroundBody18(state[0] as AnswerFragment?, state[1] as QuestionAnswerBaseListener?, state[2] as JoinPoint?)
        return null
    }
}
