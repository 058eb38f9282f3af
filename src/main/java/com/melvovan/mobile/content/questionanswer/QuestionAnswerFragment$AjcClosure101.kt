/*
 * Resumes startQAActivityAsk for AspectJ: run() passes the fragment from state slot 0 and the
 * JoinPoint from slot 1, then returns null whatever the body does.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure101`(args: Array<Any?>) : AroundClosure(args) {
    
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.startQAActivityAsk_aroundBody100(state[0] as QuestionAnswerFragment, state[1] as JoinPoint)
        return null
    }
}
