/*
 * A SwitchCompat with a 52-unit width from dpToPx and custom track and thumb selectors that
 * reports single taps to singleTapListener. Every touch goes through a GestureDetector, and the
 * touch listener returns the detector's result. Returning true from the listener stops the
 * switch's own touch handling for that event, so the listener's answer on tap-up decides whether
 * the switch also reacts to the tap.
 */
package com.melvovan.mobile.myaccount.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.widget.SwitchCompat

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.R

class ICLSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    /**
     * Assigned after the touch listener is installed, which is fine because the lambda reads it
     * only when a touch arrives, after construction has finished.
     */
    private val gestureDetector: GestureDetector

    var singleTapListener: SingleTapListener? = null

    init {
        with(this) {
            setEnforceSwitchWidth(false)
            switchMinWidth = NonBusinessUtils.dpToPx(52)
            minWidth = NonBusinessUtils.dpToPx(52)

            setTrackResource(R.drawable.selector_track)
            setThumbResource(R.drawable.selector_thumb)

            setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        }

        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent) {}
            // Returning false leaves ACTION_DOWN unconsumed so SwitchCompat still handles the
            // press, while the detector keeps tracking the gesture and can still report a single
            // tap.
            override fun onDown(e: MotionEvent) = false
            // With no listener set this yields false, so the switch behaves as a plain
            // SwitchCompat.
            override fun onSingleTapUp(e: MotionEvent) = singleTapListener?.onSingleTapUp(this@ICLSwitch) ?: false
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = false
            override fun onLongPress(e: MotionEvent) {}
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = false
        })
    }

    /**
     * Return true to consume the tap and keep the switch from reacting to it itself, or false to
     * let it through.
     */
    interface SingleTapListener {
        fun onSingleTapUp(iclSwitch: ICLSwitch): Boolean
    }
}
