/*
 * Resumes startQAActivityAnswer for AspectJ: run() passes the fragment from state slot 0 and the
 * JoinPoint from slot 1, then always returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {
    
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.startQAActivityAnswer_aroundBody102(state[0] as QuestionAnswerFragment, state[1] as JoinPoint)
        return null
    }
}
