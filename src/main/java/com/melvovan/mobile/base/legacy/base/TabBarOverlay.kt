package com.melvovan.mobile.base.legacy.base

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The bottom tab bar laid over the content of an activity that has no bottom navigation of its
 * own. It starts fully shown with its bottom edge at contentBottom (a y on screen); offsets slide
 * it down out of sight and back up, and a fling settles it fully shown or fully hidden, whichever
 * is nearer.
 */
class TabBarOverlay(activity: BaseToolBarActivity, contentBottom: Int) {

    private val tabBar: View = createBottomBar(activity, activity.getCurrentTabId(), activity)

    init {
        try {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            content.addView(
                tabBar,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TAB_BAR_HEIGHT.toInt())
            )
            val contentLocation = IntArray(2)
            content.getLocationOnScreen(contentLocation)
            tabBar.y = contentBottom - contentLocation[1] - TAB_BAR_HEIGHT
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("TabBarOverlay", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    /**
     * Delta is in pixels: a positive delta moves the bar down (out of sight), a negative one back
     * up; the bar never leaves the range between fully shown and fully hidden.
     */
    fun offsetTabBar(delta: Float) {
        try {
            tabBar.translationY = (tabBar.translationY + delta).coerceIn(0f, TAB_BAR_HEIGHT)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("offsetTabBar", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    /**
     * Settles a half-moved bar: more than half hidden goes fully hidden, otherwise fully shown.
     */
    fun fling() {
        try {
            val target = if (tabBar.translationY > TAB_BAR_HEIGHT / 2) TAB_BAR_HEIGHT else 0f
            tabBar.animate().translationY(target).start()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fling", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    companion object {
        /** Height of the bar in pixels: 54dp, as BaseToolBarActivity lays out its bottom bar. */
        val TAB_BAR_HEIGHT: Float
            get() = 54 * Resources.getSystem().displayMetrics.density
    }
}
