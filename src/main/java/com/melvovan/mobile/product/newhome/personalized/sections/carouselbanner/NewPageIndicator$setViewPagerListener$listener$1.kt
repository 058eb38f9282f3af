/*
 * Updates a NewPageIndicator's selected item when its ViewPager reports a new page, under two
 * nested layers of crash interception. onPageSelected wraps the call in AjcClosure3 for the
 * product-module advice. That closure runs onPageSelected_aroundBody2, which wraps it again in
 * AjcClosure1 for the legacy-module advice. That closure in turn runs onPageSelected_aroundBody0,
 * which does the selection. The static join point tjp is built once in the companion init, so it
 * exists before the first event.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.viewpager.widget.ViewPager
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * outer is the indicator whose selection gets updated. count is the page total used only to mirror
 * positions in right-to-left layouts.
 */
class `NewPageIndicator$setViewPagerListener$listener$1` internal constructor(
    private val outer: NewPageIndicator,
    private val count: Int
) : ViewPager.SimpleOnPageChangeListener() {

    // Routed through CrashHandleAspect before reaching the actual page handling.
    override fun onPageSelected(position: Int) {
        val point = Factory.makeJP(tjp, this, this, Conversions.intObject(position))
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any>(this, Conversions.intObject(position), point)
        val closure: AroundClosure = `NewPageIndicator$setViewPagerListener$listener$1$AjcClosure3`(args)
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // unlink runs on both the normal and the throwing path, so the closure is always detached
        // before control leaves.
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    /**
     * Gives the static body access to the parent's onPageSelected, which a companion function
     * cannot reach through super.
     */
    private fun superOnPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    companion object {

        private var tjp: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("NewPageIndicator.kt", `NewPageIndicator$setViewPagerListener$listener$1`::class.java)
            tjp = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onPageSelected",
                    "com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.NewPageIndicator\$setViewPagerListener\$listener$1",
                    "int", "position", "", "void"
                ),
                256
            )
        }

        @JvmStatic
        fun onPageSelected_aroundBody0(
            listener: `NewPageIndicator$setViewPagerListener$listener$1`,
            i: Int,
            point: JoinPoint
        ) {
            try {
                listener.superOnPageSelected(i)
                // With no indicator items there is nothing to select, so handling stops after the
                // parent call.
                if (NewPageIndicator.`access$getMItemCount$p`(listener.outer) == 0)
                    return
                var moveInPosition = i
                // mirror the position for right-to-left layouts
                if (listener.outer.layoutDirection == 1) {
                    // Example: count 5 and i 1 give (5 - 1 - 1) % 5 = 3. A count of 0 throws
                    // ArithmeticException, which the catch below reports.
                    moveInPosition = (listener.count - 1 - i) % listener.count
                }
                // A position not below the indicator's item count is ignored.
                if (moveInPosition < NewPageIndicator.`access$getMItemCount$p`(listener.outer)
                ) {
                    NewPageIndicator.`access$setItemAsSelected`(listener.outer, moveInPosition)
                }
            } catch (t: Exception) {
                // Exceptions are reported under the name onPageSelected instead of propagating.
                HandleExceptionUtils.handleException("onPageSelected", t)
            }
        }

        @JvmStatic
        fun onPageSelected_aroundBody2(
            listener: `NewPageIndicator$setViewPagerListener$listener$1`,
            i: Int,
            point: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val args = arrayOf<Any>(listener, Conversions.intObject(i), point)
            val closure: AroundClosure = `NewPageIndicator$setViewPagerListener$listener$1$AjcClosure1`(args)
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}
