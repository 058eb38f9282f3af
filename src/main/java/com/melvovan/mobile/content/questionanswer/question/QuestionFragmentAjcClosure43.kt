/*
 * Lets around advice proceed into setSubmitButton_aroundBody42, passing a nullable TextView from
 * state.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.widget.TextView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure43`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // Slot 1 is cast to TextView?, so null or any TextView subclass passes.
    QuestionFragment.setSubmitButton_aroundBody42(s[0] as QuestionFragment, s[1] as TextView?, s[2] as JoinPoint)
    return null
   }
}
