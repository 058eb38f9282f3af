/*
 * Lets around advice proceed into setCategories_aroundBody18 with a nullable ArrayList whose
 * element type is not checked.
 */
package com.melvovan.mobile.content.questionanswer.question

import java.util.ArrayList

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure19`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // The star-projected cast checks only that slot 1 is an ArrayList or null, not what it
    // contains.
    QuestionFragment.setCategories_aroundBody18(s[0] as QuestionFragment, s[1] as ArrayList<*>?, s[2] as JoinPoint)
    return null
   }
}
