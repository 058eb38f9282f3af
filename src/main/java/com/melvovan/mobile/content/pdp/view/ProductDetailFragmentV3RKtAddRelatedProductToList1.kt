/*
 * Scrolls the fragment's related-products strip to its right end, with the scroll routed through
 * CrashHandleAspect. run builds a join point from a static part prepared once when the companion
 * initializes. It packs this Runnable and that join point into an AjcClosure1 and hands the linked
 * closure to interceptTryAndCatch. The closure then calls run_aroundBody0, which does the scroll.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import android.widget.HorizontalScrollView
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailFragmentV3RKt$addRelatedProductToList$1`(private val fragment: ProductDetailFragmentV3RKt) : Runnable {

    override fun run() {
        // Runtime join point for this execution, with this instance as both the executing and the
        // target object; ajcTjp0 must already be set, which the companion init guarantees.
        val makeJP = Factory.makeJP(ajcTjp0, this, this)
        try {
            val aspectOf = CrashHandleAspect.aspectOf()
            val linkClosureAndJoinPoint =
                `ProductDetailFragmentV3RKt$addRelatedProductToList$1$AjcClosure1`(arrayOf<Any?>(this, makeJP)).linkClosureAndJoinPoint(69648)
            aspectOf.interceptTryAndCatch(linkClosureAndJoinPoint)
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {

        /**
         * Static signature of run, shared by every instance; it is lateinit, so it is filled only
         * by ajcPreClinit.
         */
        private lateinit var ajcTjp0: JoinPoint.StaticPart

        init {
            ajcPreClinit()
        }

        private fun ajcPreClinit() {
            val factory = Factory("ProductDetailFragmentV3RKt.kt", `ProductDetailFragmentV3RKt$addRelatedProductToList$1`::class.java)
            ajcTjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "run",
                    "com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt\$addRelatedProductToList\$1",
                    "", "", "", "void"
                ), 1756
            )
        }

        @Throws(Throwable::class)
        @JvmStatic
        fun run_aroundBody0(
            receiver: `ProductDetailFragmentV3RKt$addRelatedProductToList$1`,
            joinPoint: JoinPoint?
        ) {
            // Does nothing when the fragment is not added, so a Runnable that fires after the
            // fragment is removed touches no view.
            if (receiver.fragment.isAdded) {
                (receiver.fragment.`_$_findCachedViewById`(R.id.related_products_scroll) as HorizontalScrollView?)?.apply {
                    // FOCUS_RIGHT makes fullScroll jump to the rightmost edge; a null view lookup
                    // skips this through the safe call.
                    fullScroll(View.FOCUS_RIGHT)
                }
            }
        }
    }

}
