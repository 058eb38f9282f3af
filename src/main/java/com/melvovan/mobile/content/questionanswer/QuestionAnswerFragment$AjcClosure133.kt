/*
 * Resumes editAnswer for AspectJ: run() passes the fragment from slot 0, three Strings from slots
 * 1 to 3 and the JoinPoint from slot 4, then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure133`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.editAnswer_aroundBody132(state[0] as QuestionAnswerFragment, state[1] as String, state[2] as String, state[3] as String, state[4] as JoinPoint)
        return null
    }
}
