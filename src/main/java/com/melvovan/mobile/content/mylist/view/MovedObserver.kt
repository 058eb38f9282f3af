/*
 * Updates the list after an item has been moved away. It drops the item by id from both adapters,
 * asks the view model to reload, and shows a confirmation toast. onComplete boxes the int id for
 * the join point and the closure state, and MovedObserverAjcClosure1 unboxes it before calling
 * onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class MovedObserver(private val fragment: MyListFragment, activity: BaseActivity) :
        BaseAndroidLifecycleObserver<Int, Throwable>(activity) {
    // The completion body runs through the crash-handling aspect.
    override fun onComplete(movedId: Int) {
        // Conversions.intObject boxes the primitive id because the join point and the closure
        // state hold Objects.
        val point = Factory.makeJP(onCompleteStaticPart, this, this, Conversions.intObject(movedId))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                MovedObserverAjcClosure1(arrayOf<Any?>(this, Conversions.intObject(movedId), point))
                        .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart =
                Factory("MyListFragment.kt", MovedObserver::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onComplete",
                                    "com.melvovan.mobile.content.mylist.view.MovedObserver",
                                    "int", "movedId", "", "void"), 375)
                }

        @JvmStatic
        fun onComplete_aroundBody0(observer: MovedObserver, movedId: Int, point: JoinPoint) {
            val fragment = observer.fragment
            fragment.myListItemsAdapter?.notifyItemRemovedById(movedId)
            // Both adapters are notified, and either one is skipped if it is null.
            fragment.searchAdapter?.notifyItemRemovedById(movedId)
            // The main adapter's item count is read after both removal calls, and 0 is passed if
            // that adapter is null.
            fragment.myListItemsViewModel.getFavoriteItemsBySelectionAfterRemove(fragment.myListItemsAdapter?.itemCount
                    ?: 0)
            // The toast is placed using the fragment's screen top offset.
            ToastMessageView(fragment.requireContext()).apply { setMessage(R.string.wishList_move) }
                    .show(fragment.activity, fragment.getScreenTopOffset())
        }
    }
}
