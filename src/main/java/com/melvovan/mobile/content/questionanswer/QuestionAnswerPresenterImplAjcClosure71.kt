/*
 * An around-closure for the presenter's deleteQuestionResponse body: run casts state to presenter,
 * Retrofit Response and JoinPoint in that slot order, calls the body and returns null because it
 * yields nothing.
 */
package com.melvovan.mobile.content.questionanswer

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Response

class `QuestionAnswerPresenterImpl$AjcClosure71`(os: Array<Any?>) : AroundClosure(os) {

  override fun run(args: Array<Any?>): Any? {
    val state = state
    QuestionAnswerPresenterImpl.`access$deleteQuestionResponse_aroundBody70`(
      state[0] as QuestionAnswerPresenterImpl, state[1] as Response<ResponseBody>,
      state[2] as JoinPoint
    )
    return null
  }
}
