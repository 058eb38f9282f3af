/*
 * Runs the wrapped deleteAnswerResponse body for AspectJ around advice with the Retrofit Response
 * held at state[1].
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Response

class `QuestionAnswerPresenterImpl$AjcClosure41`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // Because of type erasure, the Response<*> cast checks only for Response and not its body
    // type.
    QuestionAnswerPresenterImpl.deleteAnswerResponse_aroundBody40(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Response<*>?, state[2] as JoinPoint?)
    return null
  }
}
