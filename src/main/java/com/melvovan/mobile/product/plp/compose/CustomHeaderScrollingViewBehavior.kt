/*
 * Measures the scrolling content below an AppBarLayout inside a CoordinatorLayout. When the config
 * flag is on, onMeasureChild sizes the child itself from the parent's available height, the window
 * insets and the header's scroll range. It also shifts the child up by the header height when the
 * header overlaps. When the flag is off, it defers to the superclass. If the parent's measure
 * throws, it logs a New Relic event with view ids and specs, then measures the child at a fixed
 * 100 px. Other errors go to HandleExceptionUtils and return false, leaving the parent to measure
 * the child.
 */
package com.melvovan.mobile.product.plp.compose

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.config.Configs

class CustomHeaderScrollingViewBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        try {
            if (Configs.enableRecordAbnormalComposeLayout()) {
                val childLpHeight = child.layoutParams.height
                // Only MATCH_PARENT or WRAP_CONTENT children are sized here. A fixed height
                // returns false, so CoordinatorLayout measures the child normally.
                if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    return false
                }
                val dependencies = parent.getDependencies(child)
                val header = findFirstDependency(dependencies) ?: return false
                val availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
                // A non-zero spec size gains the top and bottom system insets when the header fits
                // system windows. A zero size falls back to the parent's current height.
                val contentHeight = if (availableHeight > 0) {
                    availableHeight + if (ViewCompat.getFitsSystemWindows(header)) {
                        val lastWindowInsets = parent.lastWindowInsets
                        if (lastWindowInsets != null) {
                            lastWindowInsets.systemWindowInsetTop + lastWindowInsets.systemWindowInsetBottom
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                } else {
                    parent.height
                }
                // The child is made taller by the header's scroll range, so it still fills the
                // space once the header collapses. For example, available 2000, range 300 and
                // header 400 give a spec of 2300 when overlapping, else 1900.
                val heightSize = contentHeight + getScrollRange(header)
                val headerHeight = header.measuredHeight
                val heightMeasureSpec: Int
                if (this.shouldHeaderOverlapScrollingChild()) {
                    child.translationY = (-headerHeight).toFloat()
                    // MATCH_PARENT maps to EXACTLY and WRAP_CONTENT to AT_MOST.
                    heightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(heightSize, if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)
                } else {
                    child.translationY = 0.0f
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize - headerHeight, if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)
                }
                try {
                    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed)
                } catch (e: Exception) {
                    // Logging and the fallback measure are wrapped so neither can throw out of the
                    // measure pass. The fallback is skipped when logging throws first.
                    runCatching {
                        AnalyticsUtil.getInstance()
                            .logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("icl_abnormal_measure")
                                    .withBundle(Bundle().apply {
                                        putString("parentId", getViewId(parent))
                                        putString("childId", getViewId(child))
                                        putInt("parentWidthMeasureSpec", parentWidthMeasureSpec)
                                        putInt("widthUsed", widthUsed)
                                        putInt("heightMeasureSpec", heightMeasureSpec)
                                        putInt("heightUsed", heightUsed)
                                    })
                                    .build()
                            )
                        child.measure(parentWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
                    }
                }
                // true is returned even after the fallback, so the parent does not measure the
                // child a second time.
                return true
            }
            return super.onMeasureChild(
                parent,
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasureChild", e, "Product")
            return false
        }
    }

    /**
     * Gives the resource entry name of the view's id, or "Unknown ID" when the lookup throws, as
     * with a view without an id.
     */
    private fun getViewId(view: View): String? {
        return try {
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "Unknown ID"
        }
    }

    /**
     * A null result, meaning no AppBarLayout among the dependencies, makes onMeasureChild return
     * false.
     */
    private fun findFirstDependency(views: List<View>): AppBarLayout? {
        return try {
            views.forEach { view ->
                if (view is AppBarLayout) {
                    return view
                }
            }
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("findFirstDependency", e, "Product")
            null
        }
    }

    /**
     * Uses the AppBarLayout's total scroll range, or the measured height for any other view, and
     * returns 0 on failure.
     */
    private fun getScrollRange(v: View): Int {
        return try {
            if (v is AppBarLayout) {
                return v.totalScrollRange
            } else {
                v.measuredHeight
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScrollRange", e, "Product")
            0
        }
    }
}
