/*
 * Click listener that, on each click, builds an AspectJ join point and passes the click body,
 * wrapped in BestSellingView$initMoreView$1$AjcClosure1, to CrashHandleAspect's
 * interceptTryAndCatch. That closure calls onClick_aroundBody0, which calls
 * BestSellingView.access$openMore with the ordinal of Constants.Deals.BEST_SELLER. The static part
 * that describes onClick is built once, when the companion is initialised, so every join point
 * shares it.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.Constants
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `BestSellingView$initMoreView$1`(private val bestSellingView: BestSellingView) : View.OnClickListener {
    companion object {
        /**
         * Static join-point part for onClick; ajc$preClinit sets it once, and every onClick call
         * reads it.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory =
                Factory("BestSellingView.kt", `BestSellingView$initMoreView$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingView\$initMoreView\$1",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                136
            )
        }

        @JvmStatic
        fun onClick_aroundBody0(listener: `BestSellingView$initMoreView$1`, view: View, point: JoinPoint) {
            BestSellingView.`access$openMore`(listener.bestSellingView, Constants.Deals.BEST_SELLER.ordinal)
        }
    }

    override fun onClick(view: View) {
        // The join point records the listener as both this and target, with the clicked view as
        // its single argument.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        val aspect = CrashHandleAspect.aspectOf()
        // Slot order must match the casts in the closure's run: listener first, then view, then
        // join point.
        val os = arrayOf<Any>(this, view, point)
        // The click body runs through the crash-handling aspect
        aspect.interceptTryAndCatch(`BestSellingView$initMoreView$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }
}
