/*
 * Lets around advice proceed into setBaseListener_aroundBody30, passing a nullable
 * QuestionAnswerBaseListener held in state.
 */
package com.melvovan.mobile.content.questionanswer.question

import com.melvovan.mobile.content.questionanswer.QuestionAnswerBaseListener

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure31`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // Slot 1 may be null; the nullable cast lets a null listener through unchanged.
    QuestionFragment.setBaseListener_aroundBody30(s[0] as QuestionFragment, s[1] as QuestionAnswerBaseListener?, s[2] as JoinPoint)
    return null
   }
}
