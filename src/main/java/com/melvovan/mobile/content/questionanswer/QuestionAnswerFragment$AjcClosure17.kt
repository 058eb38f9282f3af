/*
 * Packs a setQid call for around advice. state[1] is cast to String?, so a null value passes
 * through to the body.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure17`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setQid_aroundBody16(fragment, state[1] as String?, state[2] as JoinPoint);
    return null;
  }
}
