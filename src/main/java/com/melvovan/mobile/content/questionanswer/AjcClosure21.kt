/*
 * Runs the wrapped populateWithMoreResult body for a Questions value when AspectJ around advice
 * proceeds, and returns null because the body gives no value.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Questions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure21`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.populateWithMoreResult_aroundBody20(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Questions?, state[2] as JoinPoint?)
    return null
  }
}
