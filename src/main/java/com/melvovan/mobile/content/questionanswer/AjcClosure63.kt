/*
 * Runs the presenter's access$populateQuestionData_aroundBody62 for AspectJ around advice with the
 * single Question from state[1], then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Question
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure63`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // Index 0 must be the presenter and index 2 the join point, matching the populateQuestionData
    // closure.
    QuestionAnswerPresenterImpl.`access$populateQuestionData_aroundBody62`(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Question?, state[2] as JoinPoint?)
    return null
  }
}
