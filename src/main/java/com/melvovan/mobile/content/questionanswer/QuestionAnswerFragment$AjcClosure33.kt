/*
 * Packs a getContentContainer call for around advice and returns the body's result. It reads the
 * fragment and join point from state, not from run's args.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure33`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getContentContainer_aroundBody32(fragment, state[1] as JoinPoint);
  }
}
