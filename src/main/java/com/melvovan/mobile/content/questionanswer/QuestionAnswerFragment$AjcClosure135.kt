/*
 * Resumes deleteAnswer for AspectJ: run() passes the fragment from slot 0, two Strings from slots
 * 1 and 2 and the JoinPoint from slot 3, then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure135`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.deleteAnswer_aroundBody134(state[0] as QuestionAnswerFragment, state[1] as String, state[2] as String, state[3] as JoinPoint)
        return null
    }
}
