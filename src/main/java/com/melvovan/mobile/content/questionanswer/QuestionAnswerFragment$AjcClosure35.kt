/*
 * Packs a setContentContainer call for around advice. The View at state[1] may be null, and run
 * returns null once the body has run.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure35`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setContentContainer_aroundBody34(fragment, state[1] as View?, state[2] as JoinPoint);
    return null;
  }
}
