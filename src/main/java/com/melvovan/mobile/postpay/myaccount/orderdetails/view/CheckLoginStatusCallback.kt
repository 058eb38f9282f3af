/*
 * Reacts to the result of a login check for OrderDetailFragmentKT. onLoginCallback boxes the
 * boolean into an AspectJ join point and routes a CheckLoginStatusClosure1 through
 * CrashHandleAspect.interceptTryAndCatch, and that closure calls onLoginCallbackBody. The body
 * finishes the activity on failure, or shows the loading bar and reloads the order detail on
 * success. It does nothing once the fragment has no activity.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import timber.log.Timber

internal class CheckLoginStatusCallback(val outer: OrderDetailFragmentKT) : LoginCallback {

    companion object {
        private val onLoginCallbackStaticPart: JoinPoint.StaticPart =
            Factory("OrderDetailFragmentKT.kt", CheckLoginStatusCallback::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onLoginCallback",
                        "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$checkLoginStatus\$1",
                        "boolean", "isSuccessful", "", "void"
                    ),
                    538
                )
            }

        fun onLoginCallbackBody(o: CheckLoginStatusCallback, isSuccessful: Boolean, point: JoinPoint) {

            if (o.outer.activity != null) {
                // A failed login closes the screen instead of showing order data.
                if (!isSuccessful) {
                    o.outer.finishActivity()
                } else {
                    //refresh order> get order detail page
                    Timber.i("step in refresh")
                    // The loading bar is shown before getOrderDetail starts the reload.
                    o.outer.baseActivity.showLoadingBar()
                    o.outer.getOrderDetail()
                }
            }
        }
    }

    override fun onLoginCallback(isSuccessful: Boolean) {
        // The body runs through CrashHandleAspect so that failures are intercepted there
        val point = Factory.makeJP(onLoginCallbackStaticPart, this, this, Conversions.booleanObject(isSuccessful))
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, Conversions.booleanObject(isSuccessful), point)
        aspect.interceptTryAndCatch(CheckLoginStatusClosure1(os).linkClosureAndJoinPoint(69648))
    }

}
