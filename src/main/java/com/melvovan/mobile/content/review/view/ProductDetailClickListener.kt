/*
 * Opens the product detail screen for the "pid" argument of a review fragment when a view is
 * clicked. onClick hands the listener, the view and a join point to CrashHandleAspect inside
 * ProductDetailClickListenerAjcClosure1, whose run then calls onClick_aroundBody0 to do the
 * navigation.
 */
package com.melvovan.mobile.content.review.view

import android.content.Intent
import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ProductDetailClickListener(private val fragment: ReviewDetailsFragment):View.OnClickListener {

    // Runs the body through CrashHandleAspect, which catches failures.
    override fun onClick(it: View?) {
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The state order (listener, view, join point) must match the casts in
        // ProductDetailClickListenerAjcClosure1.run, or those casts fail.
        aspect.interceptTryAndCatch(ProductDetailClickListenerAjcClosure1(arrayOf<Any?>(this, it, point))
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once in the companion init and shared by the join point of every click.
         */
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ReviewDetailsFragment.kt", ProductDetailClickListener::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.melvovan.mobile.content.review.view.ProductDetailClickListener", "android.view.View", "it",
                            "", "void"), 55)
        }

        @JvmStatic
        internal fun onClick_aroundBody0(listener: ProductDetailClickListener, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // Null arguments or a missing "pid" skip the navigation entirely.
            fragment.arguments?.getString("pid")?.let {
                val intent = Intent(fragment.context, ProductDetailActivity::class.java)
                intent.putExtra("pid", it)
                fragment.startActivity(intent)
                fragment.finishActivity()
            }
        }
    }
}
