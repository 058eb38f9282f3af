/*
 * Lets around advice proceed into getCategoryTypeSpinner_aroundBody32 and returns its value.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure33`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        // The fragment sits in slot 0 and the JoinPoint in slot 1; args is not used.
        val s = state
        return QuestionFragment.getCategoryTypeSpinner_aroundBody32(s[0] as QuestionFragment, s[1] as JoinPoint)
    }
}
