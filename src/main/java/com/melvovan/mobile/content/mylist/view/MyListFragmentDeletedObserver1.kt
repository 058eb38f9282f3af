/*
 * Handles removal of a single list item by id for MyListFragment: it tells both adapters about the
 * removal, asks the view model to reload the selection and shows a toast. onComplete wraps the
 * call for CrashHandleAspect.interceptTryAndCatch, and the closure runs onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `MyListFragment$deletedObserver$1` internal constructor(
    private val fragment: MyListFragment,
    activity: BaseActivity,
) : BaseAndroidLifecycleObserver<Int, Throwable>(activity) {
    /**
     * removedId is boxed into an Integer for the state array.
     */
    public override fun onComplete(removedId: Int) {
        val point = Factory.makeJP(`tjp$0`, this, this, removedId)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `MyListFragment$deletedObserver$1$AjcClosure1`(arrayOf<Any?>(this, removedId, point))
                .linkClosureAndJoinPoint(69648)
        )
    }
    companion object {
        /**
         * Describes the execution of onComplete with an int parameter named removedId.
         */
        private val `tjp$0`: JoinPoint.StaticPart = Factory(
            "MyListFragment.kt",
            `MyListFragment$deletedObserver$1`::class.java,
        ).run {
            makeSJP(
                "method-execution",
                makeMethodSig(
                    "1",
                    "onComplete",
                    "com.melvovan.mobile.content.mylist.view.MyListFragment\$deletedObserver\$1",
                    "int",
                    "removedId",
                    "",
                    "void",
                ),
                389,
            )
        }

        @JvmStatic
        fun `onComplete_aroundBody0`(
            `$this`: `MyListFragment$deletedObserver$1`,
            removedId: Int,
            point: JoinPoint,
        ) {
            // Each adapter is nullable, and a missing adapter is skipped through the safe call.
            `$this`.fragment.myListItemsAdapter?.notifyItemRemovedById(removedId)
            // The search adapter gets the same id, so both lists are notified about the removal.
            `$this`.fragment.searchAdapter?.notifyItemRemovedById(removedId)
            // The count is read after the list adapter was notified; if that adapter is null, 0 is
            // passed.
            `$this`.fragment.myListItemsViewModel
                .getFavoriteItemsBySelectionAfterRemove(`$this`.fragment.myListItemsAdapter?.itemCount ?: 0)
            `$this`.fragment.requireContext().let { ToastMessageView(it) }.apply {
                setMessage(R.string.items_removed)
            }.show(`$this`.fragment.activity, `$this`.fragment.getScreenTopOffset())
        }
    }
}
