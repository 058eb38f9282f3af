/*
 * Resumes setPresenter for AspectJ: run() passes the fragment from slot 0, the
 * QuestionAnswerPresenter from slot 1 and the JoinPoint from slot 2, then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.setPresenter_aroundBody10(state[0] as QuestionAnswerFragment, state[1] as QuestionAnswerPresenter, state[2] as JoinPoint)
        return null
    }
}
