/*
 * Lets an AspectJ around advice proceed into getPresenter_aroundBody0 and return its result.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure1`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        // Reads the fragment and JoinPoint from state slots 0 and 1; args goes unused.
        val s = state
        return QuestionFragment.getPresenter_aroundBody0(s[0] as QuestionFragment, s[1] as JoinPoint)
    }
}
