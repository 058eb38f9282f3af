/*
 * An around-closure for the feedbackResponse body that takes a ResponseBody: run casts state slots
 * 0 to 2 to presenter, body and JoinPoint, calls that body and returns null.
 */
package com.melvovan.mobile.content.questionanswer

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure67`(os: Array<Any?>) : AroundClosure(os) {

  override fun run(args: Array<Any?>): Any? {
    val state = state
    QuestionAnswerPresenterImpl.`access$feedbackResponse_aroundBody66`(
      state[0] as QuestionAnswerPresenterImpl, state[1] as ResponseBody,
      state[2] as JoinPoint
    )
    return null
  }
}
