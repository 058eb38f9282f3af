/*
 * Lets around advice proceed into setPresenter_aroundBody2 with a nullable QuestionPresenter from
 * state.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure3`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    QuestionFragment.setPresenter_aroundBody2(s[0] as QuestionFragment, s[1] as QuestionPresenter?, s[2] as JoinPoint)
    // Nothing comes back from the body, so null is returned.
    return null
   }
}
