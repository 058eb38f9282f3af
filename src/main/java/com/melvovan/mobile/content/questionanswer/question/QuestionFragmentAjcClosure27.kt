/*
 * Lets around advice proceed into setValidQuestion_aroundBody26 with a boolean unboxed from state.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionFragment$AjcClosure27`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // State holds the fragment, the boxed flag and the JoinPoint in that order; a reordered array
    // would break the casts.
    QuestionFragment.setValidQuestion_aroundBody26(s[0] as QuestionFragment, Conversions.booleanValue(s[1]), s[2] as JoinPoint)
    return null
   }
}
