/*
 * Reacts to each Boolean delivered to an androidx Observer and, when the value is true, has the
 * fragment rebuild its email and phone views. onChanged builds a JoinPoint that also records the
 * received value. It then packs this, the value and the point into
 * CustomNotificationFragmentProfileUpdateObserver1AjcClosure1 for CrashHandleAspect. onChangedBody
 * does the work only if the aspect proceeds on that closure.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * После обновления профиля заново заполняет email- и телефонный блоки.
 * Тело выполняется через CrashHandleAspect.
 */
internal class CustomNotificationFragmentProfileUpdateObserver1<T>(private val fragment: CustomNotificationFragment) :
    Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        // Unlike the zero-argument lambdas, this JoinPoint carries the received value as its
        // single argument.
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            CustomNotificationFragmentProfileUpdateObserver1AjcClosure1(arrayOf<Any?>(this, it, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart =
            Factory("CustomNotificationFragment.kt", CustomNotificationFragmentProfileUpdateObserver1::class.java)
                .let { factory ->
                    factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                            "11", "onChanged",
                            "com.melvovan.mobile.postpay.communicationprefs.CustomNotificationFragment\$profileUpdateObserver\$1",
                            "java.lang.Boolean", "it", "", "void"
                        ), 195
                    )
                }

        @JvmStatic
        fun onChangedBody(observer: CustomNotificationFragmentProfileUpdateObserver1<*>, it: Boolean?, point: JoinPoint) {
            // checkNotNull throws IllegalStateException on null; that throw happens inside the
            // closure handed to the aspect. True re-initialises both views, while false leaves
            // them unchanged.
            if (checkNotNull(it)) {
                observer.fragment.initEmailView()
                // Runs after initEmailView, so email is always filled before phone.
                observer.fragment.initPhoneView()
            }
        }
    }
}
