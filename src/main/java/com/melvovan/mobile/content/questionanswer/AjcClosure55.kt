/*
 * Runs the wrapped feedbackResponse body that takes an OkHttp ResponseBody, a different signature
 * from the Boolean-and-List one, when AspectJ around advice proceeds.
 */
package com.melvovan.mobile.content.questionanswer

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure55`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.feedbackResponse_aroundBody54(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as ResponseBody?, state[2] as JoinPoint?)
    return null
  }
}
