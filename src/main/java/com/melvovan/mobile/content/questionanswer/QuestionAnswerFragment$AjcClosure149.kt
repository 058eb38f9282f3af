/*
 * Packs a showVoteErrorMessage call for around advice, with the fragment, a list and the join
 * point read from state indices 0 to 2.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure149`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  /**
   * The List cast cannot check element types at runtime, so the warning is suppressed and only
   * List itself is verified.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.showVoteErrorMessage_aroundBody148(fragment, state[1] as List<Nothing>, state[2] as JoinPoint);
    return null;
  }
}
