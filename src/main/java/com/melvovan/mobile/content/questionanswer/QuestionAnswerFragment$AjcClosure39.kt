/*
 * Packs a setRecyclerView call for around advice, forwarding a possibly null RecyclerView from
 * state[1]. Any other type there fails the cast before the body runs.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.recyclerview.widget.RecyclerView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure39`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    QuestionAnswerFragment.setRecyclerView_aroundBody38(fragment, state[1] as RecyclerView?, state[2] as JoinPoint);
    return null;
  }
}
