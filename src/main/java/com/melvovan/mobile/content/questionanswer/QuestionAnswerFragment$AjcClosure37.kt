/*
 * Packs a getRecyclerView call for around advice. run calls the body with the fragment and join
 * point from state and returns its result.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure37`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getRecyclerView_aroundBody36(fragment, state[1] as JoinPoint);
  }
}
