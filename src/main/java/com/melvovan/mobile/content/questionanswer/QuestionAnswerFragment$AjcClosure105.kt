/*
 * Resumes showAllAnswers for AspectJ: run() passes the fragment from slot 0, the String from slot
 * 1 and the JoinPoint from slot 2, then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.showAllAnswers_aroundBody104(state[0] as QuestionAnswerFragment, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
