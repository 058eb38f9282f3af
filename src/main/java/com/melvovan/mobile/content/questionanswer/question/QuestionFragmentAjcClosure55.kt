/*
 * Lets around advice proceed into submit_aroundBody54 using only the fragment and JoinPoint.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure55`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // The body returns nothing, so run ends with null.
    QuestionFragment.submit_aroundBody54(s[0] as QuestionFragment, s[1] as JoinPoint)
    return null
   }
}
