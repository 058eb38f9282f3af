/*
 * Packs a setSeeAllQuestions call for around advice, passing a nullable TextView from state[1].
 * run returns null and does not pass on any result of the body.
 */
package com.melvovan.mobile.content.questionanswer

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure47`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setSeeAllQuestions_aroundBody46(fragment, state[1] as TextView?, state[2] as JoinPoint);
    return null;
  }
}
