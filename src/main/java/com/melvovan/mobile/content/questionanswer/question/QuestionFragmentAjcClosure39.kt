/*
 * Lets around advice proceed into setQuestionTextInput_aroundBody38 with a nullable EditText from
 * state.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.widget.EditText

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure39`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // A non-null value in slot 1 that is not an EditText makes the cast throw ClassCastException
    // here.
    QuestionFragment.setQuestionTextInput_aroundBody38(s[0] as QuestionFragment, s[1] as EditText?, s[2] as JoinPoint)
    return null
   }
}
