/*
 * Packs a setAskAnswerButton call for around advice. A TextView or null goes from state[1] to the
 * body, and the join point from state[2].
 */
package com.melvovan.mobile.content.questionanswer

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure51`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setAskAnswerButton_aroundBody50(fragment, state[1] as TextView?, state[2] as JoinPoint);
    return null;
  }
}
