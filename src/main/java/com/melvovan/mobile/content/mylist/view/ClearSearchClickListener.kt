/*
 * Clears the search box of a MyListFragment when its view is clicked. onClick builds an AspectJ
 * join point and a ClearSearchClickListenerAjcClosure1 and hands them to CrashHandleAspect, and
 * running that closure calls onClick_aroundBody0, which does the work.
 */
package com.melvovan.mobile.content.mylist.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.mylist.view.MyListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ClearSearchClickListener(private val fragment: MyListFragment) : View.OnClickListener {
    // The click body runs through the crash-handling aspect.
    override fun onClick(it: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ClearSearchClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once when the companion is initialised and shared by every click, it describes
         * onClick as a method-execution join point taking one View and returning void.
         */
        private val onClickStaticPart: JoinPoint.StaticPart =
                Factory("MyListFragment.kt", ClearSearchClickListener::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.melvovan.mobile.content.mylist.view.ClearSearchClickListener",
                                    "android.view.View", "it", "", "void"), 225)
                }

        @JvmStatic
        fun onClick_aroundBody0(listener: ClearSearchClickListener, it: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // Only the fragment's binding is touched here, and the clicked view and join point are
            // not used.
            fragment.binding.etSearch.text = null
        }
    }
}
