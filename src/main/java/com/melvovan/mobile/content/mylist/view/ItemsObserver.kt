/*
 * Appends a loaded batch of list items to the fragment's main adapter and refreshes its empty
 * state. onComplete wraps the items in a join point and an ItemsObserverAjcClosure1 for
 * CrashHandleAspect, and the closure's run passes them on to onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ItemsObserver(private val fragment: MyListFragment, activity: BaseActivity) :
        BaseAndroidLifecycleObserver<List<MyListItem>?, Throwable>(activity) {
    // The completion body runs through the crash-handling aspect.
    override fun onComplete(items: List<MyListItem>?) {
        val point = Factory.makeJP(onCompleteStaticPart, this, this, items)
        // interceptTryAndCatch decides whether the body runs and what happens if it throws, not
        // this method.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ItemsObserverAjcClosure1(arrayOf<Any?>(this, items, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart =
                Factory("MyListFragment.kt", ItemsObserver::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onComplete",
                                    "com.melvovan.mobile.content.mylist.view.ItemsObserver",
                                    "java.util.List", "items", "", "void"), 316)
                }

        @JvmStatic
        fun onComplete_aroundBody0(observer: ItemsObserver, items: List<MyListItem>?, point: JoinPoint) {
            val fragment = observer.fragment
            // A null list, or a fragment with no list adapter, appends nothing.
            items?.let { fragment.myListItemsAdapter?.appendData(items) }
            // This runs even when nothing was appended, so the empty state reflects whatever the
            // adapter already holds.
            fragment.checkEmptyState()
        }
    }
}
