/*
 * Reacts to a finished list-copy request by showing a confirmation toast over MyListFragment.
 * onComplete wraps the call in a join point and closure for
 * CrashHandleAspect.interceptTryAndCatch, and the closure runs onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `MyListFragment$copiedObserver$1` internal constructor(
    private val fragment: MyListFragment,
    activity: BaseActivity,
) : BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
    /**
     * The boolean is boxed when it is put into the Any? array.
     */
    public override fun onComplete(success: Boolean) {
        val point = Factory.makeJP(`tjp$0`, this, this, success)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `MyListFragment$copiedObserver$1$AjcClosure1`(arrayOf<Any?>(this, success, point))
                .linkClosureAndJoinPoint(69648)
        )
    }
    companion object {
        /**
         * Describes the execution of onComplete with a single boolean parameter named success.
         */
        private val `tjp$0`: JoinPoint.StaticPart = Factory(
            "MyListFragment.kt",
            `MyListFragment$copiedObserver$1`::class.java,
        ).run {
            makeSJP(
                "method-execution",
                makeMethodSig(
                    "1",
                    "onComplete",
                    "com.melvovan.mobile.content.mylist.view.MyListFragment\$copiedObserver\$1",
                    "boolean",
                    "success",
                    "",
                    "void",
                ),
                369,
            )
        }

        @JvmStatic
        fun `onComplete_aroundBody0`(
            `$this`: `MyListFragment$copiedObserver$1`,
            success: Boolean,
            point: JoinPoint,
        ) {
            // success is never checked, so the same copy message appears whether the result is
            // true or false.
            `$this`.fragment.requireContext().let {
                ToastMessageView(
                    it
                )
            }.apply {
                // The toast is anchored to the fragment's activity with the fragment's top offset;
                // the activity is read as a property here, not through requireActivity.
                setMessage(R.string.wishList_copy)
            }.show(
                `$this`.fragment.activity, `$this`.fragment.getScreenTopOffset()
            )
        }
    }
}
