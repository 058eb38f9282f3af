/*
 * Runs the wrapped deleteQuestionResponse body for AspectJ around advice with the Retrofit
 * Response from state[1]; because of erasure, the Response<*> cast checks only the outer type.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Response

class `QuestionAnswerPresenterImpl$AjcClosure47`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.deleteQuestionResponse_aroundBody46(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Response<*>?, state[2] as JoinPoint?)
    return null
  }
}
