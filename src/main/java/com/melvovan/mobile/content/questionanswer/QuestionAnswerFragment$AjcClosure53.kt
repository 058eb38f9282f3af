/*
 * Packs a getQuestionCounter call for around advice and returns the body's result, with the
 * fragment and join point taken from state.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure53`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getQuestionCounter_aroundBody52(fragment, state[1] as JoinPoint);
  }
}
