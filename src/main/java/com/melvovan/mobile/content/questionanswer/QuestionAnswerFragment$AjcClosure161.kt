/*
 * Packs the onDestroyView body for around advice. Calling run invokes it with the fragment and
 * join point held in state and returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure161`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.onDestroyView_aroundBody160(fragment, state[1] as JoinPoint);
    return null;
  }
}
