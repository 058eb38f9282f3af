/*
 * Packs a shareQA call for around advice. state must hold the fragment, the Question to share and
 * the join point, in that order.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure147`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    // If any index holds the wrong type, its cast throws ClassCastException before the body runs.
    QuestionAnswerFragment.shareQA_aroundBody146(fragment, state[1] as Question, state[2] as JoinPoint);
    return null;
  }
}
