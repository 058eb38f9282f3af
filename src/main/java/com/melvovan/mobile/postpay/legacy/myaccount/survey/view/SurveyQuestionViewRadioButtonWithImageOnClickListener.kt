/*
 * Handles clicks on a RadioButtonWithImage row. invoke builds an AspectJ join point, packs the
 * listener, the clicked view and the point into a closure, and hands that closure to
 * CrashHandleAspect's interceptTryAndCatch, which can run invoke_aroundBody0 through it. The
 * static join-point part is created once, when the companion's init block calls preClinit.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.view.View

import androidx.core.view.ViewCompat

import com.melvovan.aop.CrashHandleAspect

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SurveyQuestionViewRadioButtonWithImageonClickListener1(val outer: SurveyQuestionView.RadioButtonWithImage) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        try {
            // invokeStaticPart is filled in by preClinit during companion initialization, so it is
            // already set by the time the first click arrives.
            val point = Factory.makeJP(invokeStaticPart, this, this, view)
            val aspect = CrashHandleAspect.aspectOf()
            // The order matters: the closure reads the listener at index 0, the view at index 1
            // and the join point at index 2.
            val os = arrayOf<Any?>(this, view, point)
            aspect.interceptTryAndCatch(`SurveyQuestionViewRadioButtonWithImageonClickListener1$AjcClosure1`(os)
                    .linkClosureAndJoinPoint(69648))
        } catch (undeclared: Throwable) {
            // rethrow throws the caught Throwable itself, so the exception propagates with its
            // original type.
            throw rethrow(undeclared)
        }
    }

    companion object {
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        private fun preClinit() {
            val factory = Factory("SurveyQuestionView.kt", SurveyQuestionViewRadioButtonWithImageonClickListener1::class.java)
            invokeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.legacy.myaccount.survey.view.SurveyQuestionView\$RadioButtonWithImage\$onClickListener\$1", "android.view.View", "view", "", "void"), 0)
        }

        @Throws(Throwable::class)
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        // Checks the clicked button in its group once the view is attached
        @JvmStatic
        fun invoke_aroundBody0(listener: SurveyQuestionViewRadioButtonWithImageonClickListener1, view: View, joinPoint: JoinPoint) {
            if (ViewCompat.isAttachedToWindow(view)) {
                listener.outer.parent.check(listener.outer.button.id)
            }
        }

        init {
            preClinit()
        }
    }
}
