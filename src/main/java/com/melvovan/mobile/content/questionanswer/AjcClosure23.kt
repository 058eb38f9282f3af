/*
 * Runs the wrapped populateWithResult$com_melvovan_app body for AspectJ around advice, which takes
 * Answers rather than Questions.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Answers
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure23`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // The order of presenter, Answers and join point must match the layout of state.
    QuestionAnswerPresenterImpl.`populateWithResult$com_melvovan_app_aroundBody22`(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Answers?, state[2] as JoinPoint?)
    return null
  }
}
