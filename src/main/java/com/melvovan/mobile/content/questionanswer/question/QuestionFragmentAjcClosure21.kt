/*
 * Lets around advice proceed into getValidQuestionType_aroundBody20 and boxes its boolean result.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionFragment$AjcClosure21`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        val s = state
        // run must return Any?, so the primitive boolean goes through Conversions.booleanObject
        // before it is returned.
        return Conversions.booleanObject(QuestionFragment.getValidQuestionType_aroundBody20(s[0] as QuestionFragment, s[1] as JoinPoint))
    }
}
