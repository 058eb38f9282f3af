/*
 * Packs a getBaseListener call for around advice, returning whatever the body gives for the
 * fragment at state[0] and the join point at state[1].
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure27`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getBaseListener_aroundBody26(fragment, state[1] as JoinPoint);
  }
}
