/*
 * Packs a setCallback call for around advice. The QAListener at state[1] is cast as nullable, so
 * null is forwarded to the body, not rejected.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure25`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setCallback_aroundBody24(fragment, state[1] as QAListener?, state[2] as JoinPoint);
    return null;
  }
}
