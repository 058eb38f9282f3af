/*
 * Resumes setItem for AspectJ: run() passes the fragment from slot 0, the Question from slot 1 and
 * the JoinPoint from slot 2, then returns null, so callers get no value.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Question
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure121`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.setItem_aroundBody120(state[0] as QuestionAnswerFragment, state[1] as Question, state[2] as JoinPoint)
        return null
    }
}
