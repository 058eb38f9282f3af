/*
 * Opens ShopActivity from the my-list screen when clicked. onClick wraps the click in a join point
 * and a ShopClickListenerAjcClosure1 for CrashHandleAspect, and the closure calls
 * onClick_aroundBody0 to build and start the intent.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import android.content.Intent
import android.view.View
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.newhome.ShopActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ShopClickListener(private val fragment: MyListFragment) : View.OnClickListener {
    // The click body runs through the crash-handling aspect.
    override fun onClick(it: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ShopClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart =
                Factory("MyListFragment.kt", ShopClickListener::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.melvovan.mobile.content.mylist.view.ShopClickListener",
                                    "android.view.View", "it", "", "void"), 232)
                }

        @JvmStatic
        fun onClick_aroundBody0(listener: ShopClickListener, it: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // The intent takes its context from the clicked view, while the start call goes
            // through the fragment's context.
            val intent = Intent(it!!.context, ShopActivity::class.java)
                    .putExtra("navigation_task_root_id", R.id.home_dest)
            // If the fragment is not attached, its context is null and nothing is started.
            fragment.context?.startActivity(intent)
        }
    }
}
