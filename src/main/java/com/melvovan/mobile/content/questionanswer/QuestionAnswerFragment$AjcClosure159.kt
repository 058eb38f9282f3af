/*
 * Packs a _$_clearFindViewByIdCache call for around advice. The fragment comes from state[0] and
 * the join point from state[1], and run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure159`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.`_$_clearFindViewByIdCache_aroundBody158`(fragment, state[1] as JoinPoint);
    return null;
  }
}
