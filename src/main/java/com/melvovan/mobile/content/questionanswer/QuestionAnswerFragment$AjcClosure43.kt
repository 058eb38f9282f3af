/*
 * Packs a setNoQAMessage call for around advice. state must hold the fragment, a TextView or null,
 * and the join point, in that order.
 */
package com.melvovan.mobile.content.questionanswer

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure43`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setNoQAMessage_aroundBody42(fragment, state[1] as TextView?, state[2] as JoinPoint);
    return null;
  }
}
