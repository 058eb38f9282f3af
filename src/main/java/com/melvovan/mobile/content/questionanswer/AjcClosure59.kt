/*
 * Runs the presenter's access$populateWithResult_aroundBody58 for AspectJ around advice with a
 * Questions value from state[1], then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Questions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure59`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // State must hold the presenter, the Questions value and the join point at indexes 0 to 2, or
    // a cast fails.
    QuestionAnswerPresenterImpl.`access$populateWithResult_aroundBody58`(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Questions?, state[2] as JoinPoint?)
    return null
  }
}
