/*
 * Snaps a horizontal RecyclerView so that the item nearest the start padding lines up with it, and
 * stops snapping once the last item is visible. attachToRecyclerView caches the context and a
 * decelerating Scroller. The LinearSnapHelper machinery then calls findSnapView,
 * calculateDistanceToFinalSnap, calculateScrollDistance and createScroller, which share one cached
 * OrientationHelper. Fling distance is capped at half the padded width, and the snap animation at
 * one second.
 */
package com.melvovan.mobile.product.plplanding.helper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class StartSnapHelper : LinearSnapHelper() {

    /**
     * Created from the first layout manager passed to helper() and kept afterwards; attach and
     * detach do not reset it.
     */
    private var helper: OrientationHelper? = null
    private var scroller: Scroller? = null

    private var context: Context? = null

    /**
     * 0 means not yet computed. After the first fling the value is cached and never recalculated.
     */
    private var maxScrollDistance = 0

    // Visibility required for super class
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Detaching with null clears the context and scroller. createScroller then yields null for
        // ScrollVectorProvider managers, and calculateScrollDistance returns zeros.
        if (recyclerView != null) {
            val context = recyclerView.context
            this.context = context
            scroller = Scroller(context, DecelerateInterpolator())
        } else {
            scroller = null
            this.context = null
        }
        super.attachToRecyclerView(recyclerView)
    }

    // Visibility required for super class
    override fun findSnapView(layoutManager: LayoutManager?): View? {
        return findFirstView(layoutManager, helper(layoutManager))
    }

    // Visibility required for super class
    override fun calculateDistanceToFinalSnap(layoutManager: LayoutManager, targetView: View): IntArray {
        // Only x is filled and y stays 0, matching the horizontal helper. A positive value scrolls
        // forward to bring the view's start to the padding.
        val out = IntArray(2)
        out[0] = distanceToStart(targetView, helper(layoutManager))
        return out
    }

    // Visibility required for super class
    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val out = IntArray(2)
        helper?.let { helper ->
            // Half of the space between the paddings
            if (maxScrollDistance == 0) {
                // Example: a startAfterPadding of 16 and an endAfterPadding of 1016 give 500 px in
                // each direction.
                maxScrollDistance = (helper.endAfterPadding - helper.startAfterPadding) / 2
            }

            // Bound by maxScrollDistance on either side
            scroller?.let {
                // The y bounds are 0 and 0, so finalY is clamped to 0. finalX lands within
                // ±maxScrollDistance.
                it.fling(
                    0,
                    0,
                    velocityX,
                    velocityY,
                    -maxScrollDistance,
                    maxScrollDistance,
                    0,
                    0
                )
            }
            out[0] = scroller?.finalX ?: 0
            out[1] = scroller?.finalY ?: 0
        }
        return out
    }

    override fun createScroller(layoutManager: LayoutManager): SmoothScroller? {
        // Layout managers that cannot give a scroll vector use the base scroller.
        return if (layoutManager !is ScrollVectorProvider) {
            super.createScroller(layoutManager)
        } else context?.let {
            object : LinearSmoothScroller(it) {
                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                    // dy is always 0 here, because calculateDistanceToFinalSnap fills only x.
                    val snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView)
                    val dx = snapDistances[0]
                    val dy = snapDistances[1]
                    // Duration kept between 1 ms and MAX_SCROLL_ON_FLING_DURATION_MS
                    val time = max(1, min(MAX_SCROLL_ON_FLING_DURATION_MS, calculateTimeForDeceleration(abs(dx))))
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Example: at 480 dpi this gives 100 / 480 ≈ 0.21 ms per pixel, so lower
                    // densities scroll each pixel more slowly.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }
            }
        }
    }

    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // Negative when the view starts before the padding, for example when it is partly scrolled
        // off.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun findFirstView(layoutManager: LayoutManager?, helper: OrientationHelper): View? {
        if (layoutManager == null) return null
        val childCount = layoutManager.childCount
        if (childCount == 0) return null

        // Returning null once the last item is visible,
        // so no snapping happens at the end of the list
        if (layoutManager is LinearLayoutManager) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example: with 10 items and position 9 visible, null is returned, so the list can
            // rest at its end without being pulled back.
            if (lastVisibleItemPosition + 1 == layoutManager.itemCount) return null
        }
        var closestChild: View? = null
        val start = helper.startAfterPadding
        // Starts at Int.MAX_VALUE so the first child always wins. Because the comparison is
        // strict, ties keep the earlier child.
        var absDistanceToStart = Int.MAX_VALUE

        // Find the child closest to start of layoutManager.
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childDistanceToStart = abs(helper.getDecoratedStart(child) - start)

            // Find child closest to start of layoutManager
            if (childDistanceToStart < absDistanceToStart) {
                absDistanceToStart = childDistanceToStart
                closestChild = child
            }
        }
        return closestChild
    }

    private fun helper(layoutManager: LayoutManager?): OrientationHelper {
        if (helper == null) {
            // Always horizontal, whatever the layout manager's orientation.
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return helper!!
    }

    companion object {

        // Maximum number of milliseconds for a fling animation
        private const val MAX_SCROLL_ON_FLING_DURATION_MS = 1000
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
