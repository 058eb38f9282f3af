/*
 * Lets around advice proceed into setAdapter_aroundBody14, passing a nullable CategoryAdapter
 * taken from state.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure15`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // State slots are 0 for the fragment, 1 for the adapter (which may be null) and 2 for the
    // JoinPoint; args is ignored.
    QuestionFragment.setAdapter_aroundBody14(s[0] as QuestionFragment, s[1] as QuestionFragment.CategoryAdapter?, s[2] as JoinPoint)
    return null
   }
}
