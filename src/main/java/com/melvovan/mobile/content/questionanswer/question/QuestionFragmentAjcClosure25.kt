/*
 * Lets around advice proceed into getValidQuestion_aroundBody24, returning its boolean as an
 * object.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionFragment$AjcClosure25`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        val s = state
        // Boxing is needed because AroundClosure.run returns Any? rather than a primitive.
        return Conversions.booleanObject(QuestionFragment.getValidQuestion_aroundBody24(s[0] as QuestionFragment, s[1] as JoinPoint))
    }
}
