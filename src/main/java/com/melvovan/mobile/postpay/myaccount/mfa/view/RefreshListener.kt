/*
 * Handles swipe-to-refresh for the fragment by routing onRefresh through CrashHandleAspect.
 * onRefresh builds a runtime join point from a static part prepared once, packs itself and that
 * point into a closure and hands it to interceptTryAndCatch. The closure's run leads to
 * onRefresh_aroundBody0, which calls access$fetchData on the fragment.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MfaFragment$initView$2`(internal val fragment: MfaFragment) : SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Filled by the init block when the class is initialized, which comes before any onRefresh
         * call passes it to makeJP.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("MfaFragment.kt", `MfaFragment$initView$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onRefresh", "com.melvovan.mobile.postpay.myaccount.mfa.view.MfaFragment\$initView\$2", "", "", "", "void"), 273)
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun onRefresh_aroundBody0(listener: `MfaFragment$initView$2`, point: JoinPoint) {
            MfaFragment.`access$fetchData`(listener.fragment)
        }
    }

    // Reloads the data through the crash-handling aspect
    override fun onRefresh() {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(`MfaFragment$initView$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }
}
