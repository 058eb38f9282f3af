/*
 * Handles the result of moving a my-list item: it turns the result into an int id, passes it
 * through the product module crash aspect and then the legacy module crash aspect, and lastly runs
 * onCompleteBody0, which updates the fragment. At each stage an around closure holds the observer,
 * the boxed id and the join point. The closure is linked, the aspect is called, and the closure is
 * unlinked in a finally block. The join point static part is built once and shared by every call.
 * Exceptions from the cast and from the body are reported to HandleExceptionUtils under
 * onComplete, not rethrown.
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

internal class MovedObserver(
    private val fragment: MyListFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<Any, Throwable>(activity) {

    /**
     * This is the entry point from the lifecycle observer base. A result that is not a Number
     * throws ClassCastException, which is caught and reported. toInt truncates, so a Double of 3.9
     * becomes id 3.
     */
    override fun onComplete(data: Any) {
        try {
            onComplete(movedId = (data as Number).toInt())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }
    }

    // Runs the call through the crash handling aspect of the product module.
    fun onComplete(movedId: Int) {
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.intObject(movedId))
        val aspect = CrashHandleAspect.aspectOf()
        val closure = MovedObserverClosure3(arrayOf(this, Conversions.intObject(movedId), joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        } finally {
            // Unlinking in finally detaches the closure even when the aspect throws.
            closure.unlink()
        }
    }

    companion object {
        /**
         * Describes onComplete(Int) for the join points that each call makes. It is assigned in
         * the companion init, so it is set before any instance can use it.
         */
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListFragment.kt", MovedObserver::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.product.mylist.view.MyListFragment\$movedObserver\$1", "int", "movedId", "", "void"
                ),
                400
            )
        }

        @JvmStatic
        fun onCompleteBody0(observer: MovedObserver, movedId: Int, joinPoint: JoinPoint) {
            try {
                val fragment = observer.fragment
                // Either adapter may be null, and a null one is skipped. The item count passed
                // below is read only after both removal notices have been sent, and it falls back
                // to 0 when there is no list adapter.
                fragment.myListItemsAdapter?.notifyItemRemovedById(movedId)
                fragment.searchAdapter?.notifyItemRemovedById(movedId)
                fragment.myListItemsViewModel.getFavoriteItemsBySelectionAfterRemove(
                    itemsCount = fragment.myListItemsAdapter?.itemCount ?: 0
                )

                // requireContext throws when the fragment is not attached. That exception is
                // handled by the catch below, so no toast is shown and nothing propagates to the
                // aspects.
                val movedToastMessage = ToastMessageView(fragment.requireContext())
                movedToastMessage.setMessage(R.string.ids_msg_items_moved_a)
                movedToastMessage.show(fragment.activity, fragment.getScreenTopOffset())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onComplete", e)
            }
        }

        // Runs the body through the crash handling aspect of the legacy module.
        @JvmStatic
        fun onCompleteBody2(observer: MovedObserver, movedId: Int, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = MovedObserverClosure1(arrayOf(observer, Conversions.intObject(movedId), joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }
    }

}
