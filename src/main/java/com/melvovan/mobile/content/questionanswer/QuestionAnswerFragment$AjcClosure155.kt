/*
 * Packs the access$showAllQuestions body for around advice. It calls the body with the fragment
 * from state[0] and the join point from state[1], then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure155`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.`access$showAllQuestions_aroundBody154`(fragment, state[1] as JoinPoint);
    return null;
  }
}
