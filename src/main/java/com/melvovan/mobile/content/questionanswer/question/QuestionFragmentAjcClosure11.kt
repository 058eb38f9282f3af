/*
 * Lets around advice proceed into setPid_aroundBody10 with the fragment, a nullable String and the
 * JoinPoint.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure11`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    QuestionFragment.setPid_aroundBody10(s[0] as QuestionFragment, s[1] as String?, s[2] as JoinPoint)
    // The wrapped body yields nothing, so run returns null.
    return null
   }
}
