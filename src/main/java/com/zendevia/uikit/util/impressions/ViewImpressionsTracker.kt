/*
 * Reports once that a single view has been seen: init stores the view and listener and starts
 * polling on the shared ImpressionTimer. Each tick, after impressionMillis, checks whether at
 * least impressionVisibilityPercentage of the view's height is visible; if so the listener fires,
 * otherwise the check is rescheduled. destroy cancels the pending tick and releases both
 * references.
 */
package com.zendevia.uikit.util.impressions

import android.graphics.Rect
import android.view.View

internal class ViewImpressionsTracker(
    private val impressionVisibilityPercentage: Int, // 1..100
    private val impressionMillis: Long,
    private val impressionTimer: ImpressionTimer
) {

    private var view: View? = null
    private var onImpressionListener: ImpressionsListener? = null

    fun init(view: View, impressionsListener: ImpressionsListener) {
        this.view = view
        onImpressionListener = impressionsListener
        scheduleImpressionsCheck()
    }

    fun interface ImpressionsListener {
        fun onImpressionReceived()
    }

    fun destroy() {
        impressionTimer.cancelRecord()
        onImpressionListener = null
        view = null
    }

    /**
     * Only height is measured, so a view clipped only horizontally still passes; at 50 percent, a
     * 200 px tall view needs 100 visible px.
     */
    private fun isVisibleAboveThreshold(view: View): Boolean {
        val min = impressionVisibilityPercentage / 100.0

        val globalVisibleRect = Rect()
        val isRectPositive = view.getGlobalVisibleRect(globalVisibleRect)
        if (!isRectPositive) {
            return false
        }

        return (globalVisibleRect.height() >= view.height * min)
    }

    private fun scheduleImpressionsCheck() {
        val view = this.view ?: return

        impressionTimer.startRecord(impressionMillis) {
            if (isVisibleAboveThreshold(view)) {
                onImpressionListener?.onImpressionReceived()
            } else {
                scheduleImpressionsCheck()
            }
        }
    }
}
