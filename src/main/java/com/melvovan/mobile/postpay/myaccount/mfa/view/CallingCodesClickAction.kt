/*
 * Handles a click on the calling code control and routes it through CrashHandleAspect. invoke
 * delegates to invokeWithAspect, which packs this and a join point into a closure for
 * interceptTryAndCatch. When the closure runs, invokeAroundBody0 reads the fragment's cached
 * callingCodesList to choose between fetching the codes and showing the dialog.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Loads the calling codes when none are cached yet, otherwise shows the calling code dialog.
 * The body runs through [CrashHandleAspect.interceptTryAndCatch].
 */
internal class CallingCodesClickAction(private val fragment: MfaFragment) : Function0<Unit> {

    override fun invoke() {
        invokeWithAspect()
    }

    fun invokeWithAspect() {
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure receives only two slots, the action and then the join point, because invoke
        // takes no arguments.
        val args = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(CallingCodesClickActionAjcClosure1(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MfaFragment.kt", CallingCodesClickAction::class.java)
            invokeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.mfa.view.MfaFragment\$initView\$3", "", "", "", "void"), 277)
        }

        @JvmStatic
        fun invokeAroundBody0(action: CallingCodesClickAction, point: JoinPoint) {
            // A null list and an empty list both lead to getCountryCodeList. The dialog opens only
            // when the list has at least one entry.
            if (action.fragment.callingCodesList.isNullOrEmpty())
                action.fragment.mfaViewModel.getCountryCodeList()
            else
                action.fragment.showCallingCodesDialog()
        }
    }
}
