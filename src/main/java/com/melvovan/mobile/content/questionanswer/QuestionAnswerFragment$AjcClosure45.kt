/*
 * Packs a getSeeAllQuestions call for around advice, returning the body's result for the fragment
 * and join point stored in state.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure45`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    return QuestionAnswerFragment.getSeeAllQuestions_aroundBody44(fragment, state[1] as JoinPoint);
  }
}
