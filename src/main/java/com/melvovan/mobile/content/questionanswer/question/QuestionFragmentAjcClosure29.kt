/*
 * Lets around advice proceed into getBaseListener_aroundBody28 and returns its result.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure29`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        // Only slots 0 and 1 of state are read, and args is ignored.
        val s = state
        return QuestionFragment.getBaseListener_aroundBody28(s[0] as QuestionFragment, s[1] as JoinPoint)
    }
}
