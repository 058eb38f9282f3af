/*
 * Shows search results in the fragment's list, or restarts the search when the search box is
 * empty. onComplete routes the items through a join point, an ItemsSearchObserverAjcClosure1 and
 * CrashHandleAspect to onComplete_aroundBody0. The box text is read when the results arrive, not
 * when the search began.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ItemsSearchObserver(private val fragment: MyListFragment, activity: BaseActivity) :
        BaseAndroidLifecycleObserver<List<MyListItem>?, Throwable>(activity) {
    // The completion body runs through the crash-handling aspect.
    override fun onComplete(items: List<MyListItem>?) {
        val point = Factory.makeJP(onCompleteStaticPart, this, this, items)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ItemsSearchObserverAjcClosure1(arrayOf<Any?>(this, items, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart =
                Factory("MyListFragment.kt", ItemsSearchObserver::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onComplete",
                                    "com.melvovan.mobile.content.mylist.view.ItemsSearchObserver",
                                    "java.util.List", "items", "", "void"), 326)
                }

        @JvmStatic
        fun onComplete_aroundBody0(observer: ItemsSearchObserver, items: List<MyListItem>?, point: JoinPoint) {
            val fragment = observer.fragment
            // If the box was emptied before the results came back, these items are discarded and
            // triggerSearch is called with null instead.
            if (fragment.binding.etSearch.text.isNullOrEmpty()) {
                fragment.triggerSearch(null)
            } else {
                // updateData is given null before the new items are appended. The recycler view is
                // also switched to searchAdapter, so the results take the main list's place on
                // screen.
                fragment.searchAdapter?.updateData(null)
                fragment.binding.rvItems.adapter = fragment.searchAdapter
                items?.let { fragment.searchAdapter?.appendData(items) }
                fragment.checkEmptyState()
            }
        }
    }
}
