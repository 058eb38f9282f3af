/*
 * Receives Facebook login outcomes for a PreloadLoginWebViewFragment and routes each one through
 * CrashHandleAspect. Each callback builds a JoinPoint from a static part created once in the
 * companion init. It packs itself, its argument and that point into an array and hands an
 * AjcClosure over that array to interceptTryAndCatch. When run, the closure calls the matching
 * aroundBody function. On success the LoginResult goes to the fragment's
 * handleFacebookLoginResponse, while cancel and error call finishViaCancel or finishViaError. All
 * three log a track event tagged facebook_login.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.exception.LoginNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.auth.logLoginTrackEvent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

import timber.log.Timber

/**
 * Facebook login implementation
 */
class `PreloadLoginWebViewFragment$initFacebookLogin$1` internal constructor(private val fragment: PreloadLoginWebViewFragment) : FacebookCallback<LoginResult> {

    /**
     * The array order must match AjcClosure1's casts: state[0] this, state[1] loginResult,
     * state[2] point. Any other order makes run fail its casts.
     */
    override fun onSuccess(loginResult: LoginResult) {
        val point = Factory.makeJP(onSuccessPart, this, this, loginResult)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, loginResult, point)
        aspect.interceptTryAndCatch(`PreloadLoginWebViewFragment$initFacebookLogin$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    /**
     * There is no argument, so the array holds only this and the point, which AjcClosure3 reads as
     * state[0] and state[1].
     */
    override fun onCancel() {
        val point = Factory.makeJP(onCancelPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(`PreloadLoginWebViewFragment$initFacebookLogin$1$AjcClosure3`(os).linkClosureAndJoinPoint(69648))
    }

    /**
     * This has the same layout as onSuccess, with the FacebookException at state[1] for
     * AjcClosure5.
     */
    override fun onError(error: FacebookException) {
        val point = Factory.makeJP(onErrorPart, this, this, error)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, error, point)
        aspect.interceptTryAndCatch(`PreloadLoginWebViewFragment$initFacebookLogin$1$AjcClosure5`(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        // Join point descriptors handed to the crash-handling aspect
        private val onSuccessPart: JoinPoint.StaticPart
        private val onCancelPart: JoinPoint.StaticPart
        private val onErrorPart: JoinPoint.StaticPart

        /**
         * This runs once when the companion loads, so each makeJP call in the callbacks reuses the
         * same static parts.
         */
        init {
            val factory = Factory("PreloadLoginWebViewFragment.kt", `PreloadLoginWebViewFragment$initFacebookLogin$1`::class.java)
            // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter
            // names, exception types and return type. The trailing number is makeSJP's line
            // argument.
            onSuccessPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSuccess",
                    "com.melvovan.mobile.postpay.legacy.auth.PreloadLoginWebViewFragment\$initFacebookLogin\$1",
                    "com.facebook.login.LoginResult", "loginResult", "", "void"), 0)
            // onCancel takes no parameters, so its parameter type and name strings are empty.
            onCancelPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCancel",
                    "com.melvovan.mobile.postpay.legacy.auth.PreloadLoginWebViewFragment\$initFacebookLogin\$1", "", "", "",
                    "void"), 166)
            onErrorPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError",
                    "com.melvovan.mobile.postpay.legacy.auth.PreloadLoginWebViewFragment\$initFacebookLogin\$1",
                    "com.facebook.FacebookException", "error", "", "void"), 0)
        }

        /**
         * The fragment handles the result first, so the success track event is logged only if
         * handleFacebookLoginResponse returns without throwing. point is not used.
         */
        @JvmStatic
        internal fun onSuccess_aroundBody0(o: `PreloadLoginWebViewFragment$initFacebookLogin$1`, loginResult: LoginResult, point: JoinPoint) {
            o.fragment.handleFacebookLoginResponse(loginResult)
            logLoginTrackEvent("facebook_login", "success", "Facebook, success")
        }

        /**
         * Cancel is recorded as a Timber debug line and as a LoginNonFatalException through
         * AnalyticsUtil. finishViaCancel is called before the track event.
         */
        @JvmStatic
        internal fun onCancel_aroundBody2(o: `PreloadLoginWebViewFragment$initFacebookLogin$1`, point: JoinPoint) {
            Timber.d("login, Facebook, cancel")
            AnalyticsUtil.getInstance().logException(LoginNonFatalException("login, Facebook, cancel"))
            o.fragment.finishViaCancel()
            logLoginTrackEvent("facebook_login", "cancel", "login, Facebook, cancel")
        }

        /**
         * A null error message appears as the text "null" in both the exception text and the track
         * event label, because Kotlin string templates render null that way.
         */
        @JvmStatic
        internal fun onError_aroundBody4(o: `PreloadLoginWebViewFragment$initFacebookLogin$1`, error: FacebookException, point: JoinPoint) {
            error.printStackTrace()
            AnalyticsUtil.getInstance().logException(LoginNonFatalException("login, Facebook, error. ${error.message}"))
            // This sends an AUTH-typed analytics event whose bundle comes from
            // getAuthFacebookErrorEventParams, before the fragment's finishViaError is called.
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(AnalyticsBundleFactory.getAuthFacebookErrorEventParams())
                    .build())
            o.fragment.finishViaError()
            error.printStackTrace()
            logLoginTrackEvent("facebook_login", "fail", "login, Facebook, error: ${error.message}")
        }
    }
}
