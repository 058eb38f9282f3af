/*
 * Packs a setQuestionCounter call for around advice. state carries the fragment, a nullable
 * TextView and the join point, and run returns null.
 */
package com.melvovan.mobile.content.questionanswer

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure55`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setQuestionCounter_aroundBody54(fragment, state[1] as TextView?, state[2] as JoinPoint);
    return null;
  }
}
