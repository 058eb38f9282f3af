/*
 * Resumes getTheme for AspectJ: run() reads the fragment and JoinPoint from state slots 0 and 1
 * and returns whatever the body yields.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure119`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        return QuestionAnswerFragment.getTheme_aroundBody118(state[0] as QuestionAnswerFragment, state[1] as JoinPoint)
    }
}
