/*
 * Packs a setPid call for around advice, forwarding the fragment, a nullable String and the join
 * point from state indices 0, 1 and 2.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure3`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setPid_aroundBody2(fragment, state[1] as String?, state[2] as JoinPoint);
    return null;
  }
}
