/*
 * Packs a setBaseListener call for around advice. A null QuestionAnswerBaseListener at state[1]
 * passes the nullable cast, and run returns null after the body.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure29`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setBaseListener_aroundBody28(fragment, state[1] as QuestionAnswerBaseListener?, state[2] as JoinPoint);
    return null;
  }
}
