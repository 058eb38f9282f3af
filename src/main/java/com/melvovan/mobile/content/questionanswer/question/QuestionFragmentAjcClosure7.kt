/*
 * Lets around advice proceed into setInteractor_aroundBody6 with a nullable QuestionInteractor
 * from state.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure7`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // State holds the fragment, an interactor or null, and the JoinPoint, in that order; run then
    // returns null.
    QuestionFragment.setInteractor_aroundBody6(s[0] as QuestionFragment, s[1] as QuestionInteractor?, s[2] as JoinPoint)
    return null
   }
}
