/*
 * Packs a getAskAnswerButton call for around advice. run returns the body's result, using only the
 * state array supplied at construction.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure49`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getAskAnswerButton_aroundBody48(fragment, state[1] as JoinPoint);
  }
}
