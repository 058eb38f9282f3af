/*
 * Lets around advice proceed into getQuestionTextInput_aroundBody36 and returns its result.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure37`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        // Reads the fragment and JoinPoint from the captured state only.
        val s = state
        return QuestionFragment.getQuestionTextInput_aroundBody36(s[0] as QuestionFragment, s[1] as JoinPoint)
    }
}
