/*
 * Lets around advice proceed into _$_findCachedViewById_aroundBody68 and returns its result.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionFragment$AjcClosure69`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        val s = state
        // Slot 1 holds a boxed id; Conversions.intValue turns it into the primitive Int the body
        // takes, and the JoinPoint from slot 2 follows it.
        return QuestionFragment.`_$_findCachedViewById_aroundBody68`(s[0] as QuestionFragment, Conversions.intValue(s[1]), s[2] as JoinPoint)
    }
}
