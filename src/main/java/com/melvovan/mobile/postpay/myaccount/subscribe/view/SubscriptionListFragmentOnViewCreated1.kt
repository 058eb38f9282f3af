/*
 * Listener that starts a new data fetch on the fragment when the user pulls to refresh. onRefresh
 * makes a join point from the static part prepared in the companion and packs itself and that join
 * point into an array. It then hands CrashHandleAspect a closure over the array. The closure calls
 * onRefresh_aroundBody0, which does the actual work by calling fragment.fetchData().
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `SubscriptionListFragment$onViewCreated$1` constructor(private val fragment: SubscriptionListFragment) : SwipeRefreshLayout.OnRefreshListener {

    // The body runs through CrashHandleAspect, which catches what it throws
    override fun onRefresh() {
        var ajc_tjp_0 = Factory.makeJP(`SubscriptionListFragment$onViewCreated$1`.`ajc$tjp_0`, this, this)
        val args = CrashHandleAspect.aspectOf()
        // This must stay in the order listener, join point, because the closure reads slot 0 and
        // slot 1 in that order.
        val array = arrayOf(this, ajc_tjp_0)
        args!!.interceptTryAndCatch(`SubscriptionListFragment$onViewCreated$1$AjcClosure1`(array).linkClosureAndJoinPoint(0x11010))
    }

    companion object {
        /**
         * Filled once by ajc$preClinit in the companion's init block, so it is set before any
         * onRefresh builds a join point from it.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("SubscriptionListFragment.kt", `SubscriptionListFragment$onViewCreated$1`::class.java)
            // Records the method-execution signature of onRefresh: no parameters and a void
            // result.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onRefresh", "com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListFragment\$onViewCreated\$1", "", "", "", "void"), 69)
        }

        @JvmStatic fun onRefresh_aroundBody0(listener: `SubscriptionListFragment$onViewCreated$1`, point: JoinPoint) {
            // The listener keeps the fragment it was built with, so a refresh always reloads that
            // same fragment.
            listener.fragment.fetchData()
        }
    }


}
