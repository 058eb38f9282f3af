/*
 * Packs a getQuestions call for around advice. run forwards the fragment from state[0] and the
 * join point from state[1] and returns the result.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure5`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getQuestions_aroundBody4(fragment, state[1] as JoinPoint);
  }
}
