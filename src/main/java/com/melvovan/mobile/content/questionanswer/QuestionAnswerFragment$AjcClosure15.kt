/*
 * Packs a getQid call for around advice. run passes the fragment and join point from state and
 * returns the body's result unchanged.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure15`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getQid_aroundBody14(fragment, state[1] as JoinPoint);
  }
}
