/*
 * Click listener that opens an info slide-out showing a stored label and tooltip body, with the
 * click routed through CrashHandleAspect. onClick builds a join point for this listener and the
 * clicked view. It packs listener, view and join point, in that order, into AjcClosure1 and hands
 * the linked closure to interceptTryAndCatch. The closure then calls onClick_aroundBody0. The
 * static part ajcTjp0 is built once in the companion's init block, before any click can use it.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailFragmentV3RKt$Companion$attachFlashdealTooltipToView$1`(private val label: String?, private val tooltipBody: String?) : View.OnClickListener {


    override fun onClick(view: View) {
        val makeJP = Factory.makeJP(ajcTjp0, this, this, view)
        try {
            val aspectOf = CrashHandleAspect.aspectOf()
            val linkClosureAndJoinPoint =
                `ProductDetailFragmentV3RKt$Companion$attachFlashdealTooltipToView$1$AjcClosure1`(arrayOf<Any?>(this, view, makeJP)).linkClosureAndJoinPoint(69648)
            aspectOf.interceptTryAndCatch(linkClosureAndJoinPoint)
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {

        /**
         * Static signature of onClick taking one View, shared by all listener instances and set
         * only by ajcPreClinit.
         */
        private lateinit var ajcTjp0: JoinPoint.StaticPart

        init {
            ajcPreClinit()
        }

        private fun ajcPreClinit() {
            val factory = Factory("ProductDetailFragmentV3RKt.kt", `ProductDetailFragmentV3RKt$Companion$attachFlashdealTooltipToView$1`::class.java)
            ajcTjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt\$Companion\$attachFlashdealTooltipToView\$1",
                    "android.view.View", "view", "", "void"
                ), 0
            )
        }

        @JvmStatic
        fun onClick_aroundBody0(
            receiver: `ProductDetailFragmentV3RKt$Companion$attachFlashdealTooltipToView$1`,
            view: View,
            joinPoint: JoinPoint?
        ) {
            // The slide-out opens only when both label and tooltipBody are non-null, so a null for
            // either makes the click a no-op; it uses the clicked view's context.
            receiver.label?.let { label ->
                receiver.tooltipBody?.let { tooltipBody ->
                    NavigationUtil.launchInfoSlideout(view.context, label, tooltipBody)
                }
            }
        }
    }

}
