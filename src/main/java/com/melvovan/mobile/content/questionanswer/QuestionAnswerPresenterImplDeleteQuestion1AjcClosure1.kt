/*
 * The closure that CrashHandleAspect proceeds into for the deleteQuestion callback: run casts
 * slots 0 to 2 back to callback, Response and JoinPoint, calls invoke_aroundBody0 and returns
 * null.
 */
package com.melvovan.mobile.content.questionanswer

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import retrofit2.Response

class `QuestionAnswerPresenterImpl$deleteQuestion$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {

  override fun run(args: Array<Any?>): Any? {
    val state = state
    `QuestionAnswerPresenterImpl$deleteQuestion$1`.invoke_aroundBody0(
      state[0] as `QuestionAnswerPresenterImpl$deleteQuestion$1`, state[1] as Response<ResponseBody>,
      state[2] as JoinPoint
    )
    return null
  }
}
