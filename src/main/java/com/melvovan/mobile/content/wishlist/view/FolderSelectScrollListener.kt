/*
 * Drives paging of the folder list. When a scroll state change finds that listView cannot scroll
 * further down, the listener asks the owner's wishListFoldersViewModel for the next page. Both
 * scroll callbacks box their int arguments with Conversions.intObject and pack them with the
 * listener and a join point into an array. They wrap that array in OnScrollClosure or
 * OnScrollStateClosure and pass the linked join point to CrashHandleAspect.interceptTryAndCatch.
 * The static aroundBody functions hold the behaviour and run when those join points proceed.
 */
package com.melvovan.mobile.content.wishlist.view

import android.widget.AbsListView
import android.widget.ListView
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class FolderSelectScrollListener(
    private val owner: FolderSelectActivityR,
    private val listView: ListView
) : AbsListView.OnScrollListener {
    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        // The ints are boxed so the join point can expose them as Object arguments.
        val point = Factory.makeJP(onScrollPart, this, this, arrayOf<Any?>(view, Conversions.intObject(firstVisibleItem), Conversions.intObject(visibleItemCount), Conversions.intObject(totalItemCount)))
        val aspect = CrashHandleAspect.aspectOf()
        // This order fixes OnScrollClosure's indices: listener, view, the three ints, then the
        // join point at index 5.
        val os = arrayOf<Any?>(this, view, Conversions.intObject(firstVisibleItem), Conversions.intObject(visibleItemCount), Conversions.intObject(totalItemCount), point)
        // The body runs inside CrashHandleAspect.interceptTryAndCatch
        aspect.interceptTryAndCatch(OnScrollClosure(os).linkClosureAndJoinPoint(69648))
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        val point = Factory.makeJP(onScrollStateChangedPart, this, this, view, Conversions.intObject(scrollState))
        val aspect = CrashHandleAspect.aspectOf()
        // The join point sits at index 3, after the boxed scrollState.
        val os = arrayOf<Any?>(this, view, Conversions.intObject(scrollState), point)
        aspect.interceptTryAndCatch(OnScrollStateClosure(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onScrollPart: JoinPoint.StaticPart
        private val onScrollStateChangedPart: JoinPoint.StaticPart

        /**
         * Builds both StaticPart values once per class load, and every callback reuses them.
         */
        init {
            val factory = Factory("FolderSelectActivityR.kt", FolderSelectScrollListener::class.java)
            onScrollPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onScroll",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$onCreate\$1",
                    "android.widget.AbsListView:int:int:int", "view:firstVisibleItem:visibleItemCount:totalItemCount", "",
                    "void"
                ), 76
            )
            onScrollStateChangedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onScrollStateChanged",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$onCreate\$1",
                    "android.widget.AbsListView:int", "view:scrollState", "", "void"
                ), 78
            )
        }

        fun onScroll_aroundBody0(
            listener: FolderSelectScrollListener,
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int,
            point: JoinPoint
        ) {
        }

        fun onScrollStateChanged_aroundBody2(
            listener: FolderSelectScrollListener,
            view: AbsListView,
            scrollState: Int,
            point: JoinPoint
        ) {
            // Load the next page once the list can't scroll further down
            if (!listener.listView.canScrollVertically(1)) {
                // Runs on every state change, not only on idle, so one gesture at the bottom can
                // call getNextPage more than once; canScrollVertically(1) is also false when all
                // rows fit on screen, so a short list asks here too.
                listener.owner.wishListFoldersViewModel.getNextPage()
            }
        }
    }
}
