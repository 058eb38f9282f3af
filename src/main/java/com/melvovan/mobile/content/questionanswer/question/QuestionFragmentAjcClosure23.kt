/*
 * Lets around advice proceed into setValidQuestionType_aroundBody22, unboxing the stored flag
 * first.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionFragment$AjcClosure23`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // Slot 1 holds a boxed Boolean; Conversions.booleanValue turns it into the primitive that the
    // body takes.
    QuestionFragment.setValidQuestionType_aroundBody22(s[0] as QuestionFragment, Conversions.booleanValue(s[1]), s[2] as JoinPoint)
    return null
   }
}
