/*
 * Handles a finished item removal on the my-list screen: it tells the items and search adapters
 * which id went away, asks for favourite items sized by the remaining count, then shows a removed
 * toast. onComplete boxes the removed id into a join point and a DeletedObserverAjcClosure3, whose
 * run calls onComplete_aroundBody2. That method wraps a DeletedObserverAjcClosure1, whose run
 * calls onComplete_aroundBody0 with the work, so the body runs only if both CrashHandleAspect
 * interceptions proceed.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.R

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DeletedObserver(private val fragment: MyListFragment, activity: BaseActivity) :
    BaseAndroidLifecycleObserver<Int, Throwable>(activity) {

    // Runs the product-module aspect, which proceeds into the legacy-module aspect, which runs the body.
    override fun onComplete(removedId: Int) {
        // The id is boxed with Conversions.intObject because join point arguments and closure
        // state hold objects.
        val point = Factory.makeJP(onCompleteStaticPart, this, this, Conversions.intObject(removedId))
        val aspect = CrashHandleAspect.aspectOf()
        val closure = DeletedObserverAjcClosure3(
            arrayOf<Any?>(this, Conversions.intObject(removedId), point)
        )
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            // unlink in finally pairs with the link above, so it runs even when the aspect throws.
            closure.unlink()
        }
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart =
            Factory("MyListFragment.kt", DeletedObserver::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onComplete",
                        "com.melvovan.mobile.product.mylist.view.MyListFragment\$deletedObserver\$1",
                        "int", "removedId", "", "void"
                    ),
                    414
                )
            }

        @Suppress("LongMethod")
        @JvmStatic
        fun onComplete_aroundBody0(observer: DeletedObserver, removedId: Int, point: JoinPoint) {
            try {
                val fragment = observer.fragment
                // Each adapter is optional; a null one is skipped without error, so a missing
                // search adapter does not stop the rest.
                fragment.myListItemsAdapter?.notifyItemRemovedById(removedId)
                fragment.searchAdapter?.notifyItemRemovedById(removedId)
                // itemCount is read after the removal notices; with no items adapter 0 is sent, so
                // the request still runs.
                fragment.myListItemsViewModel.getFavoriteItemsBySelectionAfterRemove(
                    fragment.myListItemsAdapter?.itemCount ?: 0
                )

                // The toast comes last, so a throw from either adapter or the view model goes to
                // handleException and no toast appears.
                val toastMessage = ToastMessageView(fragment.requireContext())
                toastMessage.setMessage(R.string.ids_msg_items_removed_a)
                toastMessage.show(fragment.activity, fragment.getScreenTopOffset())
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onComplete", ex)
            }
        }

        @JvmStatic
        fun onComplete_aroundBody2(observer: DeletedObserver, removedId: Int, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = DeletedObserverAjcClosure1(
                arrayOf<Any?>(observer, Conversions.intObject(removedId), point)
            )
            // This uses the same linking as onComplete, but feeds the legacy-module interception
            // with a DeletedObserverAjcClosure1 whose state mirrors this method's arguments.
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }

}
