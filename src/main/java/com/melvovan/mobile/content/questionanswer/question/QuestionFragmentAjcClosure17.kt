/*
 * Lets around advice proceed into getCategories_aroundBody16 and returns what it yields.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure17`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        // Values come only from the captured state, never from the args parameter.
        val s = state
        return QuestionFragment.getCategories_aroundBody16(s[0] as QuestionFragment, s[1] as JoinPoint)
    }
}
