/*
 * Sends every touch event that the RecyclerView offers for interception through a gesture
 * detector, which reports taps and downward finger movement to the abstract onSingleTap and
 * onScrollUp. Whatever the detector returns decides whether the gesture is taken from the
 * RecyclerView, and enableVerticalScroll switches whether scroll gestures are taken.
 */
package com.zendevia.player.pager.livestreamplayer.internal.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

internal abstract class OnRecyclerViewGestureTouchListener(context: Context) :
    RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetectorCompat(
        context,
        RecyclerViewGestureListener()
    )

    private var enableScroll = true
    fun enableVerticalScroll(enable: Boolean) {
        enableScroll = enable
    }

    final override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(e)
    }

    abstract fun onSingleTap()
    abstract fun onScrollUp()

    private inner class RecyclerViewGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            // distanceY is the previous Y minus the current Y, so a negative value means the
            // finger moved down since the last event; this can fire many times during one drag.
            if (distanceY < 0) {
                onScrollUp()
            }
            // Returning true while scrolling is disabled makes the RecyclerView hand the gesture
            // to this listener, so the list does not scroll.
            return !enableScroll
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }
    }
}
