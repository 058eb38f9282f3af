/*
 * Lets around advice proceed into enableSubmit_aroundBody58 and returns null afterwards.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure59`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // Only the captured state feeds the call; args is ignored.
    QuestionFragment.enableSubmit_aroundBody58(s[0] as QuestionFragment, s[1] as JoinPoint)
    return null
   }
}
