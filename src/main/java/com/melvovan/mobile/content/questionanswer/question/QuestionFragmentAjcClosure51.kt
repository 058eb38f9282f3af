/*
 * Lets around advice proceed into updateCategories_aroundBody50 with a nullable List from state.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure51`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // The List<*>? cast checks only that slot 1 is a List or null.
    QuestionFragment.updateCategories_aroundBody50(s[0] as QuestionFragment, s[1] as List<*>?, s[2] as JoinPoint)
    return null
   }
}
