/*
 * Packs a showFeedbackThankYouDialog call for around advice, taking the fragment from state[0] and
 * the join point from state[1].
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure145`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  /**
   * run ignores its own args parameter and reads only the array given at construction.
   */
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.showFeedbackThankYouDialog_aroundBody144(fragment, state[1] as JoinPoint);
    return null;
  }
}
