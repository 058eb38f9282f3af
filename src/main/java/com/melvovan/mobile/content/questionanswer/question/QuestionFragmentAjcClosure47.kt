/*
 * Lets around advice proceed into onCreateView_aroundBody46 and returns its result.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure47`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

    override fun run(args: Array<Any?>): Any? {
        val s = state
        // Uses five state slots: the fragment, then a nullable LayoutInflater, ViewGroup and
        // Bundle, with the JoinPoint last; the args parameter is ignored.
        return QuestionFragment.onCreateView_aroundBody46(s[0] as QuestionFragment, s[1] as LayoutInflater?, s[2] as ViewGroup?, s[3] as Bundle?, s[4] as JoinPoint)
    }
}
