/*
 * Packs a _$_findCachedViewById call for around advice and returns its result.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerFragment$AjcClosure157`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    // state holds the view id boxed, so Conversions.intValue unboxes it to an int before the call.
    return QuestionAnswerFragment.`_$_findCachedViewById_aroundBody156`(fragment, Conversions.intValue(state[1]), state[2] as JoinPoint);
  }
}
