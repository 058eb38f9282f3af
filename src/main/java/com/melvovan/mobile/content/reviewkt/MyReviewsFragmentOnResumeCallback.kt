/*
 * Handles the result of a login prompt for MyReviewsFragment. onLoginCallback packs itself, the
 * boxed flag and a join point into an array and wraps it in a closure. The crash handling aspect's
 * interceptTryAndCatch then runs that closure, which reaches onLoginCallbackAroundBody0. The
 * companion init builds ajcTjp0 once, and every call shares it.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class MyReviewsFragmentOnResumeCallback(private val fragment: MyReviewsFragment) : LoginCallback {

    // The body runs through the crash handling aspect.
    override fun onLoginCallback(isSuccessful: Boolean) {
        val point = Factory.makeJP(ajcTjp0, this, this, Conversions.booleanObject(isSuccessful))
        val os = arrayOf<Any?>(this, Conversions.booleanObject(isSuccessful), point)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(MyReviewsFragmentOnResumeCallbackAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart

        init {
            val factory = Factory("MyReviewsFragment.kt", MyReviewsFragmentOnResumeCallback::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onLoginCallback",
                            "com.melvovan.mobile.content.reviewkt.MyReviewsFragmentOnResumeCallback", "boolean", "isSuccessful", "", "void"),
                    381)
        }

        @JvmStatic
        internal fun onLoginCallbackAroundBody0(callback: MyReviewsFragmentOnResumeCallback, isSuccessful: Boolean, point: JoinPoint) {
            // If no activity is attached, the result is dropped and nothing happens. A successful
            // login calls initialLoad on the fragment. An unsuccessful one finishes the hosting
            // activity.
            val activity: FragmentActivity? = callback.fragment.activity
            if (activity != null) {
                if (isSuccessful) {
                    callback.fragment.initialLoad()
                } else {
                    activity.finish()
                }
            }
        }
    }

}
