/*
 * AspectJ around-closure that returns the value of bindRecyclerViewSkeleton_aroundBody22, so the
 * around advice can hand that value back to whoever called the intercepted method.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("all")
class `BestSellingView$AjcClosure23`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        // The state array must hold, in this order, the view, a RecyclerView, a
        // ShimmerFrameLayout, a boxed Int and the join point, or a cast here throws
        // ClassCastException.
        return BestSellingView.bindRecyclerViewSkeleton_aroundBody22(state[0] as BestSellingView, state[1] as RecyclerView, state[2] as ShimmerFrameLayout, Conversions.intValue(state[3]), state[4] as JoinPoint)
    }
}
