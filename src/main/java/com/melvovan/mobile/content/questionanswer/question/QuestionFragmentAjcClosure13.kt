/*
 * Lets around advice proceed into getAdapter_aroundBody12 and hands back its result unchanged.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure13`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        // State must hold the fragment and then the JoinPoint, or the casts fail.
        val s = state
        return QuestionFragment.getAdapter_aroundBody12(s[0] as QuestionFragment, s[1] as JoinPoint)
    }
}
