/*
 * Runs the presenter's access$populateWithMoreResult_aroundBody60 for AspectJ around advice with a
 * Questions value from state[1], then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Questions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure61`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // This call takes the same state layout as the populateWithMoreResult closure: presenter,
    // Questions and join point.
    QuestionAnswerPresenterImpl.`access$populateWithMoreResult_aroundBody60`(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Questions?, state[2] as JoinPoint?)
    return null
  }
}
