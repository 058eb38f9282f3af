/*
 * Resumes setQACounter for AspectJ: run() passes the fragment from slot 0 and unboxes slot 1 to an
 * Int with Conversions.intValue, passes the JoinPoint from slot 2, and returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerFragment$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {
    
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        QuestionAnswerFragment.setQACounter_aroundBody106(state[0] as QuestionAnswerFragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
