/*
 * Lifecycle observer that applies the outcome of loading the subscription list to the fragment.
 * The untyped onComplete and onGetErrorMessage overrides cast their argument and forward it to
 * typed overloads. Each overload packs itself, the argument and a join point into an array and has
 * CrashHandleAspect run a closure over it. The closure calls the matching aroundBody function in
 * the companion. On success it hides the error state and gives the list to the adapter; on failure
 * it shows the error state.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.postpay.myaccount.subscribe.model.SubscriptionItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `SubscriptionListFragment$subscriptionListObserver$1` internal constructor(
    private val fragment: SubscriptionListFragment,
    activity: BaseActivity?
) : BaseAndroidLifecycleObserver(activity) {

    override fun onComplete(param: Any?) {
        // This is an unchecked cast. A param that is not a List throws ClassCastException here,
        // before the aspect is involved, and the element type is never checked. A null param
        // passes through.
        onComplete(param as List<SubscriptionItem>?)
    }

    // The body runs through CrashHandleAspect, which catches what it throws
    fun onComplete(list: List<SubscriptionItem>?) {
        // This join point carries the list as its argument, so the advice can see what was
        // delivered.
        var ajc_tjp_0 = Factory.makeJP(`SubscriptionListFragment$subscriptionListObserver$1`.`ajc$tjp_0`, this, this, list)
        val args = CrashHandleAspect.aspectOf()
        // The array order this, list, join point matches the slots read by AjcClosure1.
        val array = arrayOf(this, list, ajc_tjp_0)
        args!!.interceptTryAndCatch(`SubscriptionListFragment$subscriptionListObserver$1$AjcClosure1`(array).linkClosureAndJoinPoint(0x11010))
    }

    override fun onGetErrorMessage(param: Any?) {
        // A param that is not a Throwable throws ClassCastException here, outside the aspect's try
        // and catch; a null param passes through.
        onGetErrorMessage(param as Throwable?)
    }

    // The body runs through CrashHandleAspect, which catches what it throws
    fun onGetErrorMessage(e: Throwable?) {
        var ajc_tjp_1 = Factory.makeJP(`SubscriptionListFragment$subscriptionListObserver$1`.`ajc$tjp_1`, this, this, e)
        val args = CrashHandleAspect.aspectOf()
        // The array order this, throwable, join point matches the slots read by AjcClosure3.
        val array = arrayOf(this, e, ajc_tjp_1)
        args!!.interceptTryAndCatch(`SubscriptionListFragment$subscriptionListObserver$1$AjcClosure3`(array).linkClosureAndJoinPoint(0x11010))
    }

    companion object {
        /**
         * These are static join-point parts for the two typed overloads. The companion's init
         * block fills them once, before either overload can run.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("SubscriptionListFragment.kt", `SubscriptionListFragment$subscriptionListObserver$1`::class.java)
            // Each signature records the method name, declaring type, parameter type and name, and
            // void result, for the join points built in the overloads.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListFragment\$subscriptionListObserver\$1", "java.util.List", "list", "", "void"), 88)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGetErrorMessage", "com.melvovan.mobile.postpay.myaccount.subscribe.view.SubscriptionListFragment\$subscriptionListObserver\$1", "java.lang.Throwable", "e", "", "void"), 93)
        }

        @JvmStatic fun onComplete_aroundBody0(observer: `SubscriptionListFragment$subscriptionListObserver$1`, list: List<SubscriptionItem>?, point: JoinPoint) {
            // The error state is cleared first. If the adapter is still null, the safe call skips
            // setDataList and the list is dropped.
            observer.fragment.showError(false)
            observer.fragment.mSubscriptionListAdapter?.setDataList(list)
        }

        @JvmStatic fun onGetErrorMessage_aroundBody2(observer: `SubscriptionListFragment$subscriptionListObserver$1`, e: Throwable?, point: JoinPoint) {
            // The throwable itself is ignored; only the fragment's error state changes, with both
            // flags set to true.
            observer.fragment.showError(true, true)
        }
    }


}
