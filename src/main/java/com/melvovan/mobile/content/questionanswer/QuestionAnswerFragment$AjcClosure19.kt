/*
 * Packs a getCid call for around advice.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerFragment$AjcClosure19`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    // run must return Any?, so Conversions.intObject boxes the int result; for example, 7 becomes
    // an Integer holding 7.
    return Conversions.intObject(QuestionAnswerFragment.getCid_aroundBody18(fragment, state[1] as JoinPoint));
  }
}
