/*
 * Opens the fragment's bottom sort menu on click. onClick builds a join point and a
 * SortMenuClickListenerAjcClosure1 and passes them to CrashHandleAspect, and the closure runs
 * onClick_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SortMenuClickListener(private val fragment: MyListFragment) : View.OnClickListener {
    // The click body runs through the crash-handling aspect.
    override fun onClick(it: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                SortMenuClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Created once when the companion is initialised and reused for every click, it describes
         * onClick as a method-execution join point with one View parameter and a void return.
         */
        private val onClickStaticPart: JoinPoint.StaticPart =
                Factory("MyListFragment.kt", SortMenuClickListener::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.melvovan.mobile.content.mylist.view.SortMenuClickListener",
                                    "android.view.View", "it", "", "void"), 228)
                }

        @JvmStatic
        fun onClick_aroundBody0(listener: SortMenuClickListener, it: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // The clicked view is not used, and only the fragment opens the menu.
            fragment.showBottomSortMenu()
        }
    }
}
