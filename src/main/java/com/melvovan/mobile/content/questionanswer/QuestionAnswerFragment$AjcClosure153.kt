/*
 * Packs the access$setViolationsModel$p body for around advice, so a BusinessViolationsModel is
 * written onto the fragment when the advice proceeds.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.violations.model.BusinessViolationsModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerFragment$AjcClosure153`: AroundClosure {
  public constructor(args: Array<Any?>) : super(args) {
  }
  public override fun run(args: Array<Any?>): Any? {
    val fragment: QuestionAnswerFragment = state[0] as QuestionAnswerFragment;
    // state[1] is the model and state[2] the join point; a null model fails the cast to the
    // non-null type.
    QuestionAnswerFragment.`access$setViolationsModel$p_aroundBody152`(fragment, state[1] as BusinessViolationsModel, state[2] as JoinPoint);
    return null;
  }
}
