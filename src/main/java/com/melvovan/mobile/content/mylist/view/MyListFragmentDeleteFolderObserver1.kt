/*
 * Handles a finished folder deletion for MyListFragment: it shows a "list deleted" toast, clears
 * the view model's sort and asks for the default folder. As in the other observers, onComplete
 * sends a join point and closure to CrashHandleAspect.interceptTryAndCatch, and the closure runs
 * onComplete_aroundBody0, which reaches the view model through the fragment.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `MyListFragment$deleteFolderObserver$1` internal constructor(
    private val fragment: MyListFragment,
    activity: BaseActivity,
) : BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
    /**
     * success is boxed when it goes into the state array that the closure unpacks.
     */
    public override fun onComplete(success: Boolean) {
        val point = Factory.makeJP(`tjp$0`, this, this, success)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `MyListFragment$deleteFolderObserver$1$AjcClosure1`(arrayOf<Any?>(this, success, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Describes the execution of onComplete with a boolean parameter named success.
         */
        private val `tjp$0`: JoinPoint.StaticPart = Factory(
            "MyListFragment.kt",
            `MyListFragment$deleteFolderObserver$1`::class.java,
        ).run {
            makeSJP(
                "method-execution",
                makeMethodSig(
                    "1",
                    "onComplete",
                    "com.melvovan.mobile.content.mylist.view.MyListFragment\$deleteFolderObserver\$1",
                    "boolean",
                    "success",
                    "",
                    "void",
                ),
                282,
            )
        }

        @JvmStatic
        fun `onComplete_aroundBody0`(
            `$this`: `MyListFragment$deleteFolderObserver$1`,
            success: Boolean,
            point: JoinPoint,
        ) {
            // The toast is shown before the view model calls, and success is not checked, so the
            // deletion message appears for any result.
            `$this`.fragment.requireContext().let { ToastMessageView(it) }.apply {
                setMessage(R.string.ids_txt_list_deleted)
            }.show(`$this`.fragment.activity, `$this`.fragment.getScreenTopOffset())

            // Reset sorting and load the default folder
            `$this`.fragment.myListItemsViewModel.sortBy = null

            // This runs after sortBy is set to null, so the view model already has no sort when
            // the default folder is requested.
            `$this`.fragment.myListItemsViewModel.getDefaultFolder()
        }
    }
}
