/*
 * Takes the calling code list from a lifecycle-bound observer and passes it to the fragment, with
 * the call routed through CrashHandleAspect. onComplete packs this, the list and a join point into
 * a CallingCodesObserverAjcClosure1 and hands it to interceptTryAndCatch. When the closure runs,
 * onCompleteAroundBody0 forwards the list.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CallingCodesObserver(
        private val activity: BaseActivity,
        lifecycleActivity: BaseActivity,
        private val fragment: MfaFragment) : BaseAndroidLifecycleObserver<List<CallingCodesResponse>>(lifecycleActivity) {

    // The body runs through CrashHandleAspect.interceptTryAndCatch
    override fun onComplete(list: List<CallingCodesResponse>?) {
        val point = Factory.makeJP(onCompleteStaticPart, this, this, list)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order matters: CallingCodesObserverAjcClosure1 casts index 0 to the observer,
        // index 1 to the nullable list and index 2 to the join point.
        val args = arrayOf<Any?>(this, list, point)
        aspect.interceptTryAndCatch(CallingCodesObserverAjcClosure1(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MfaFragment.kt", CallingCodesObserver::class.java)
            onCompleteStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onComplete",
                            "com.melvovan.mobile.postpay.myaccount.mfa.view.MfaFragment\$setObserver\$\$inlined\$let\$lambda\$1",
                            "java.util.List", "list", "", "void"), 87)
        }

        @JvmStatic
        fun onCompleteAroundBody0(observer: CallingCodesObserver, list: List<CallingCodesResponse>?, point: JoinPoint) {
            // The list is passed on as it is, so a null or empty list reaches setCallingCodes
            // unchanged.
            observer.fragment.setCallingCodes(list)
        }
    }

}
