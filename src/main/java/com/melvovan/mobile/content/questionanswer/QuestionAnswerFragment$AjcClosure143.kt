/*
 * Packs a showAnswerEdited call for around advice. The constructor's array becomes state, holding
 * the fragment at index 0 and the join point at index 1.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure143`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.showAnswerEdited_aroundBody142(fragment, state[1] as JoinPoint);
    // run returns null and does not pass on any result of the body.
    return null;
  }
}
