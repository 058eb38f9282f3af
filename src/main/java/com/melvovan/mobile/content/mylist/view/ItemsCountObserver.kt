/*
 * Writes a reported item count into the fragment's selected folder and refreshes the folder view.
 * onComplete wraps the count in a join point and an ItemsCountObserverAjcClosure1, and the
 * closure's run passes the same three values on to onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ItemsCountObserver(private val fragment: MyListFragment, activity: BaseActivity) :
        BaseAndroidLifecycleObserver<Int?, Throwable>(activity) {
    // The completion body runs through the crash-handling aspect.
    override fun onComplete(count: Int?) {
        val point = Factory.makeJP(onCompleteStaticPart, this, this, count)
        // The state array holds the observer, then the count, then the join point, and this order
        // must match the casts in ItemsCountObserverAjcClosure1.run.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ItemsCountObserverAjcClosure1(arrayOf<Any?>(this, count, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart =
                Factory("MyListFragment.kt", ItemsCountObserver::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onComplete",
                                    "com.melvovan.mobile.content.mylist.view.ItemsCountObserver",
                                    "java.lang.Integer", "count", "", "void"), 403)
                }

        @JvmStatic
        fun onComplete_aroundBody0(observer: ItemsCountObserver, count: Int?, point: JoinPoint) {
            val fragment = observer.fragment
            // With no selected folder, the count is dropped and nothing is redrawn.
            fragment.selectedFolder?.let {
                // A null count is stored as 0, so a null report and an empty folder look the same.
                it.itemsCount = count ?: 0
                fragment.binding.vSelectedFolder.setSelectedFolder(it)
            }
        }
    }
}
