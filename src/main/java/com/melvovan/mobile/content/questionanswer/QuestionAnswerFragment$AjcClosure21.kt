/*
 * Packs a setCid call for around advice, reading the fragment, the new value and the join point
 * from state.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerFragment$AjcClosure21`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    // Conversions.intValue unboxes the stored Integer to the int the body takes.
    QuestionAnswerFragment.setCid_aroundBody20(fragment, Conversions.intValue(state[1]), state[2] as JoinPoint);
    return null;
  }
}
