/*
 * Resumes showAnswerDeleted for AspectJ: run() passes the fragment from state slot 0 and the
 * JoinPoint from slot 1, then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure141`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.showAnswerDeleted_aroundBody140(state[0] as QuestionAnswerFragment, state[1] as JoinPoint)
        return null
    }
}
