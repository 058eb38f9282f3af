/*
 * Runs the wrapped populateWithResult body for a Questions value when AspectJ around advice
 * proceeds.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Questions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure19`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // If a non-null state element has the wrong type, its cast throws ClassCastException before
    // the body runs.
    QuestionAnswerPresenterImpl.populateWithResult_aroundBody18(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Questions?, state[2] as JoinPoint?)
    return null
  }
}
