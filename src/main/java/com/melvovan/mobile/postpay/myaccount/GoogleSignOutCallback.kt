/*
 * Receives the Google API Status after a sign-out request and logs its message through Timber at
 * debug level. Being a Kotlin object, it keeps a single instance and a single static part, built
 * in init before any onResult call. onResult wraps the logging body in a join point and runs it
 * through CrashHandleAspect by way of AjcClosure1.
 */
package com.melvovan.mobile.postpay.myaccount

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import timber.log.Timber

internal object `MyAccountFragment$googleSignOut$1` : ResultCallback<Status> {

    private val onResultStaticPart: JoinPoint.StaticPart

    init {
        val factory = Factory("MyAccountFragment.kt", `MyAccountFragment$googleSignOut$1`::class.java)
        onResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onResult", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$googleSignOut\$1", "com.google.android.gms.common.api.Status", "status", "", "void"), 0)
    }

    override fun onResult(status: Status) {
        // The result body runs inside CrashHandleAspect
        val joinPoint = Factory.makeJP(onResultStaticPart, this, this, status)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads the callback at 0, the status at 1 and the join point at 2.
        val args = arrayOf<Any>(this, status, joinPoint)
        aspect.interceptTryAndCatch(`MyAccountFragment$googleSignOut$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
    }

    @JvmStatic
    fun onResult_aroundBody0(callback: `MyAccountFragment$googleSignOut$1`, status: Status, joinPoint: JoinPoint) {
        // A null status message is written as the text null by the string concatenation.
        Timber.d("Google signout status: " + status.statusMessage)
    }
}
