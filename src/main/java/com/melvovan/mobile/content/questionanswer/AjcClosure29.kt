/*
 * Runs the wrapped populateQuestionData body for a single Question when AspectJ around advice
 * proceeds, and returns null to the advice because the body has no result.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Question
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure29`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.populateQuestionData_aroundBody28(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Question?, state[2] as JoinPoint?)
    return null
  }
}
