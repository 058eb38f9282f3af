/*
 * Adapts a Kotlin (View) -> Unit function to View.OnClickListener. Each click builds a join point,
 * packs the listener, the view and that join point into an AjcClosure1, and passes it to
 * CrashHandleAspect.interceptTryAndCatch. The closure's run calls onClick_aroundBody0, which
 * finally invokes the stored function, so the lambda is reached only through the aspect. The
 * companion's static join point part must exist before the first click.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `SurveyQuestionView$sam$android_view_View_OnClickListener$0`(private val function: (View) -> Unit) : View.OnClickListener {

    // Runs the click body through the crash-handling aspect
    override fun onClick(view: View) {
        // Combines the static part with this listener as both this and target and with the clicked
        // view as the argument.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        val aspect = CrashHandleAspect.aspectOf()
        // Order matters: the closure reads slot 0 as the listener, slot 1 as the View and slot 2
        // as the join point.
        val os = arrayOf<Any>(this, view, point)
        aspect.interceptTryAndCatch(`SurveyQuestionView$sam$android_view_View_OnClickListener$0$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Set once by ajc$preClinit in the companion init block and read by every onClick; it
         * stays null until that initializer runs.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        private fun `ajc$preClinit`() {
            val factory = Factory("SurveyQuestionView.kt", `SurveyQuestionView$sam$android_view_View_OnClickListener$0`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1011", "onClick", "com.melvovan.mobile.postpay.legacy.myaccount.survey.view.SurveyQuestionView\$sam\$android_view_View_OnClickListener\$0", "android.view.View", "p0", "", "void"), 0)
        }

        @JvmStatic
        fun onClick_aroundBody0(o: `SurveyQuestionView$sam$android_view_View_OnClickListener$0`, view: View, point: JoinPoint) {
            // This is the only place the wrapped function is called.
            o.function.invoke(view)
        }

        init {
            `ajc$preClinit`()
        }
    }
}
