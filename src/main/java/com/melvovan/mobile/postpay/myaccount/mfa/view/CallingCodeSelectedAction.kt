/*
 * Handles a calling code chosen from the dialog and routes the call through CrashHandleAspect.
 * invoke builds a join point and packs this, the response and the point into a closure, then hands
 * that closure to interceptTryAndCatch. When the closure runs, invokeAroundBody0 pushes the
 * response into both the email input and the fragment.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Applies the calling code picked in the dialog to the email input and the fragment.
 * The body runs through [CrashHandleAspect.interceptTryAndCatch].
 */
internal class CallingCodeSelectedAction(private val fragment: MfaFragment) : (CallingCodesResponse) -> Unit {

    override fun invoke(response: CallingCodesResponse) {
        val point = Factory.makeJP(invokeStaticPart, this, this, response)
        val aspect = CrashHandleAspect.aspectOf()
        // The array order must match the casts in CallingCodeSelectedActionAjcClosure1: the action
        // at index 0, the response at 1 and the join point at 2.
        val args = arrayOf<Any?>(this, response, point)
        aspect.interceptTryAndCatch(CallingCodeSelectedActionAjcClosure1(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        /**
         * Runs once when the class loads, so every invoke reuses the same static part instead of
         * building a method signature on each call.
         */
        init {
            val factory = Factory("MfaFragment.kt", CallingCodeSelectedAction::class.java)
            invokeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.mfa.view.MfaFragment\$showCallingCodesDialog\$\$inlined\$let\$lambda\$1",
                            "com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse", "it", "", "void"), 0)
        }

        @JvmStatic
        fun invokeAroundBody0(action: CallingCodeSelectedAction, response: CallingCodesResponse, point: JoinPoint) {
            // The safe calls skip the input update when the binding or its email input is null,
            // but currentCallingCode is still set on the next line.
            action.fragment.unableBinding?.inputEmail?.run { setCallingCode(response) }
            action.fragment.currentCallingCode = response
        }
    }
}
