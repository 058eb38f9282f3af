/*
 * Lets around advice proceed into setCategoryTypeSpinner_aroundBody34 with a nullable Spinner from
 * state.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.widget.Spinner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure35`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // State holds the fragment, a Spinner or null, and then the JoinPoint, in that order.
    QuestionFragment.setCategoryTypeSpinner_aroundBody34(s[0] as QuestionFragment, s[1] as Spinner?, s[2] as JoinPoint)
    return null
   }
}
