/*
 * Packs a getNoQAMessage call for around advice. run calls the body with state[0] and state[1] and
 * returns its result unchanged.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure41`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getNoQAMessage_aroundBody40(fragment, state[1] as JoinPoint);
  }
}
