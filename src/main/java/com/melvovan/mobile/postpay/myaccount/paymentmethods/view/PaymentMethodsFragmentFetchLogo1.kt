/*
 * A no-argument lambda that, when invoked, asks the fragment's paymentMethodsViewModel to fetch
 * the logo, routing that call through CrashHandleAspect's interceptTryAndCatch. The companion
 * builds the static join point once when the class is set up. invoke then packs itself and a fresh
 * join point into an AjcClosure1, and that closure calls back into invoke_aroundBody0, which does
 * the real work.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `PaymentMethodsFragment$fetchLogo$1`(private val fragment: PaymentMethodsFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Runs the body through CrashHandleAspect, which catches what it throws
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(`PaymentMethodsFragment$fetchLogo$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * This runs when the companion is set up, so ajc$tjp_0 is filled in before makeJP reads
         * it.
         */
        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("PaymentMethodsFragment.kt", `PaymentMethodsFragment$fetchLogo$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.myaccount.paymentmethods.view.PaymentMethodsFragment\$fetchLogo\$1", "", "", "", "void"), 104)
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody0(this_f: `PaymentMethodsFragment$fetchLogo$1`, jp: JoinPoint) {
            // fragment is the PaymentMethodsFragment passed to the constructor, and jp is not used
            // here.
            this_f.fragment.paymentMethodsViewModel.fetchLogo()
        }
    }
}
