/*
 * Decides which adapter positions of a RecyclerView count as seen and passes them to an
 * ImpressionsListener once the list has stayed still for impressionMillis. init or
 * initWithOutSchedule must run first to register the scroll listener and store the criteria and
 * listener. Each idle scroll state starts the ImpressionTimer and any other state cancels it. When
 * the timer fires, notifyImpressions reports the positions, or retries while a visible view is not
 * ready. The timer holds one pending callback, so scrolls, scheduled checks and retries replace
 * one another.
 */
package com.zendevia.uikit.util.impressions

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.getUnwrappedContext

/**
 * Impression check result gives visible items in viewport.
 */
internal class RecyclerViewItemsImpressionsTracker(
    private val impressionVisibilityPercentage: Int, // 1..100
    private val impressionMillis: Long,
    private val impressionTimer: ImpressionTimer
) : RecyclerView.OnScrollListener() {

    private var recyclerView: RecyclerView? = null

    private var onImpressionListener: ImpressionsListener? = null
    /**
     * Each criterion must accept a view before it counts; an empty set treats every view as ready.
     */
    private val itemReadyCriteria: MutableSet<ItemViewReadyCriterion> = mutableSetOf()

    private var ignoreIfLessThanHalfVisible: Boolean = false
    /**
     * Span count for a grid, 1 otherwise; read once at init and used to size the first and last
     * rows.
     */
    private var columnCount: Int = 0

    fun interface ImpressionsListener {
        fun onImpressionReceived(impressionItems: Set<Int>)
    }

    /**
     * Same setup as initWithOutSchedule, then starts a check that repeats until the list has
     * items.
     */
    fun init(
        recyclerView: RecyclerView,
        itemReadyCriteria: List<ItemViewReadyCriterion> = emptyList(),
        ignoreIfLessThanHalfVisible: Boolean = false,
        impressionsListener: ImpressionsListener
    ) {
        initWithOutSchedule(
            recyclerView = recyclerView,
            itemReadyCriteria = itemReadyCriteria,
            ignoreIfLessThanHalfVisible = ignoreIfLessThanHalfVisible,
            impressionsListener = impressionsListener
        )
        scheduleImpressionsCheck()
    }

    fun initWithOutSchedule(
        recyclerView: RecyclerView,
        itemReadyCriteria: List<ItemViewReadyCriterion> = emptyList(),
        ignoreIfLessThanHalfVisible: Boolean = false,
        impressionsListener: ImpressionsListener
    ) {
        recyclerView.addOnScrollListener(this)
        this.recyclerView = recyclerView

        columnCount = when (val manager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                manager.spanCount
            }
            else -> {
                1
            }
        }

        this.itemReadyCriteria.clear()
        this.itemReadyCriteria.addAll(itemReadyCriteria)
        this.ignoreIfLessThanHalfVisible = ignoreIfLessThanHalfVisible
        this.onImpressionListener = impressionsListener

    }

    fun cancelImpressionsCheck() {
        impressionTimer.cancelRecord()
    }

    fun destroy() {
        recyclerView?.removeOnScrollListener(this)
        recyclerView = null
        onImpressionListener = null
        impressionTimer.cancelRecord()
    }

    /**
     * Every idle state restarts the wait, while dragging or settling cancels it, so positions
     * passed only during a fling are never reported.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            impressionTimer.startRecord(impressionMillis) {
                notifyImpressions()
            }
        } else {
            // will call again at scroll idle
            impressionTimer.cancelRecord()
        }
    }

    /**
     * If the list is empty, or with ignoreIfLessThanHalfVisible its midpoint is below the screen
     * height, the tick starts another one, polling until the condition holds or another
     * startRecord replaces it.
     */
    fun scheduleImpressionsCheck() {
        val recyclerView = this.recyclerView ?: return
        impressionTimer.startRecord(impressionMillis) {

            val hasItems = recyclerView.adapter?.itemCount?.let { it > 0 } ?: false

            // Example: list top at screen y 1800 and height 800 give midpoint 2200; on a 2000 px
            // screen this is false and the check runs again.
            val didItLessThanHalfVisible =
                if (ignoreIfLessThanHalfVisible) {
                    // only report once the middle of the list is within the screen height
                    halfVisibleHeight(recyclerView) <= getScreenHeight() && hasItems
                } else {
                    hasItems
                }

            if (didItLessThanHalfVisible) {
                notifyImpressions()
            } else {
                scheduleImpressionsCheck()
            }
        }
    }

    /**
     * Same check as scheduleImpressionsCheck but runs once; if it fails, nothing is reported until
     * the next idle scroll state.
     */
    fun scheduleImpressionsCheckNoRepeat() {
        val recyclerView = this.recyclerView ?: return
        impressionTimer.startRecord(impressionMillis) {
            val hasItems = recyclerView.adapter?.itemCount?.let { it > 0 } ?: false

            val didItLessThanHalfVisible =
                if (ignoreIfLessThanHalfVisible) {
                    // only report once the middle of the list is within the screen height
                    halfVisibleHeight(recyclerView) <= getScreenHeight() && hasItems
                } else {
                    hasItems
                }

            if (didItLessThanHalfVisible) {
                notifyImpressions()
            }
        }
    }

    /**
     * Screen y of the view's top plus half its height, its vertical midpoint in screen pixels.
     */
    private fun halfVisibleHeight(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] + view.height / 2
    }

    fun getViewPortItemsPositions(): Set<Int> {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return emptySet()

        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()

        val impressionItems = mutableSetOf<Int>()

        val adapter = recyclerView?.adapter ?: return emptySet()

        for (i in firstVisibleIndex.rangeTo(lastVisibleIndex)) {
            val itemView = layoutManager.findViewByPosition(i)

            // A view counts only if it is laid out, its position is still inside the adapter,
            // every criterion accepts it and it overlaps the screen area.
            if (itemView != null && adapter.itemCount > i && !itemIsNotReady(itemView) && isVisibleOnScreen(itemView)) {
                // Middle rows count as soon as they are on screen. Edge rows must also show at
                // least impressionVisibilityPercentage of their size. With columnCount 3, first 10
                // and last 21, indices below 13 or above 18 are edge rows.
                if (!isItemInFirstOrLastRow(i, firstVisibleIndex, lastVisibleIndex)) {
                    // middle rows
                    impressionItems.add(i)
                } else {
                    // first last rows
                    if (itemView.let { isVisibleAboveThreshold(it) }) {
                        // if visible on view port, full or partial
                        impressionItems.add(i)
                    }
                }
            }
        }

        return impressionItems
    }

    /**
     * Edge rows are the columnCount positions at each end of the visible range; with one column
     * and visible range 4..9, only 4 and 9 are edge rows.
     */
    private fun isItemInFirstOrLastRow(index: Int, firstIndex: Int, lastIndex: Int): Boolean {
        return index < firstIndex + columnCount ||
            index > lastIndex - columnCount
    }

    /**
     * Compares visible length along the scroll axis with the view's size; at 50 percent, a 300 px
     * item in a vertical list needs 150 visible px.
     */
    private fun isVisibleAboveThreshold(view: View): Boolean {
        val min = impressionVisibilityPercentage / 100.0

        val globalVisibleRect = Rect()
        val isRectPositive = view.getGlobalVisibleRect(globalVisibleRect)
        if (!isRectPositive) {
            return false
        }

        val orientation = getOrientation()
        return when (orientation) {
            RecyclerView.VERTICAL -> {
                @Suppress("MagicNumber")
                (globalVisibleRect.height() >= view.height * min)
            }
            RecyclerView.HORIZONTAL -> {
                (globalVisibleRect.width() >= view.width * min)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Rejects views that are not shown, then requires overlap with a screen area trimmed by the
     * status bar height at top and bottom.
     */
    private fun isVisibleOnScreen(view: View?): Boolean {
        if (view == null) return false
        if (!view.isShown) return false

        val actualPosition = Rect()
        val isVisible: Boolean = view.getGlobalVisibleRect(actualPosition)

        val screen = Rect(
            0,
            getStatusBarHeight(),
            getScreenWidth(),
            getScreenHeight() - getStatusBarHeight()
        )
        return isVisible && actualPosition.intersect(screen)
    }

    /**
     * True when any criterion rejects the view; with no criteria every view is ready.
     */
    private fun itemIsNotReady(itemView: View): Boolean {
        if (itemReadyCriteria.isNotEmpty()) {
            return itemReadyCriteria.any {
                !it.isItemViewReady(itemView)
            }
        }
        return false
    }

    /**
     * Does nothing once the list is detached or has no LinearLayoutManager. Any not ready view in
     * the visible range holds back the whole report and schedules a retry; an empty result is
     * never sent.
     */
    private fun notifyImpressions() {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        if (recyclerView == null || layoutManager == null || recyclerView?.isAttachedToWindow == false) return
        val hasNotReadyItems = hasItemsThatAreNotReady(layoutManager)
        val itemPositions = getViewPortItemsPositions()
        if (itemPositions.isNotEmpty()) {
            if (!hasNotReadyItems) {
                onImpressionListener?.onImpressionReceived(impressionItems = itemPositions)
            }
        }
        if (hasNotReadyItems) {
            tryReportImpressionsLater()
        }
    }

    /**
     * Scans the same visible range as getViewPortItemsPositions but without the screen and
     * threshold checks, so a view barely on screen can still block a report.
     */
    private fun hasItemsThatAreNotReady(layoutManager: LinearLayoutManager): Boolean {
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
        for (i in firstVisibleIndex.rangeTo(lastVisibleIndex)) {
            val itemView = layoutManager.findViewByPosition(i)
            if (itemView != null && itemIsNotReady(itemView)) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces any pending timer, so retries continue each impressionMillis until no visible view
     * is waiting, a scroll starts, or destroy runs.
     */
    private fun tryReportImpressionsLater() {
        impressionTimer.startRecord(impressionMillis) {
            notifyImpressions()
        }
    }

    private fun getOrientation(): Int =
        when (val layoutManager = recyclerView?.layoutManager ?: false) {
            is LinearLayoutManager -> layoutManager.orientation
            is GridLayoutManager -> layoutManager.orientation
            else -> RecyclerView.VERTICAL
        }

    /**
     * Uses the top of the window's visible display frame as status bar height; returns 0 when the
     * unwrapped context is not an Activity.
     */
    private fun getStatusBarHeight(): Int {
        val statusBarRect = Rect()
        val context = recyclerView?.getUnwrappedContext()
        val currentActivity = context as? Activity
        if (currentActivity != null) {
            currentActivity.window
                ?.decorView
                ?.getWindowVisibleDisplayFrame(statusBarRect)
        } else {
            return 0
        }
        return statusBarRect.top
    }

    /**
     * Display size in pixels from the system resources' display metrics rather than the window's
     * size.
     */
    private fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels
    private fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
}
