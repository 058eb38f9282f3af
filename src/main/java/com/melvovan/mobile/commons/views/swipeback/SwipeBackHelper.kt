/*
 * Connects a swipe-back gesture detector to a host view. Touch events go to the detector, and its
 * callbacks fire the back listener, give a haptic tick once a movement can trigger swipe back, and
 * move an edge feedback panel. The detector listener and the panel are set up only in
 * onAttachedToWindow when enabled is true, and onDetachedFromWindow detaches both. Each public
 * entry point catches exceptions and reports them through HandleExceptionUtils instead of
 * throwing.
 */
package com.melvovan.mobile.commons.views.swipeback

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import com.melvovan.aop.plugin.HandleExceptionUtils

class SwipeBackHelper(val context: Context, val backListener: OnSwipeBackListener) {
    interface OnSwipeBackListener {
        fun onSwipeBack()
    }

    private val detector = SwipeBackDetector()
    private var feedBackView: SwipeBackEdgePanel? = null

    /**
     * Returns whatever the detector returns for the event; if it throws, the error is reported and
     * false is returned.
     */
    fun onMotionEvent(ev: MotionEvent): Boolean {
        try {
            return detector.onTouchEvent(ev)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMotionEvent", e)
            return false
        }
    }

    /**
     * The panel part is skipped while feedBackView is null, which holds until an enabled attach
     * creates it.
     */
    fun updateConfiguration(context: Context) {
        try {
            detector.updateConfiguration(context)
            feedBackView?.updateConfiguration(context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateConfiguration", e)
        }
    }

    /**
     * Looked up again on every access; if the lookup or cast fails, the error is reported and null
     * is returned.
     */
    private val vibrator: Vibrator?
        get() {
            return try {
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getVibrator", e)
                null
            }
        }

    @Suppress("DEPRECATION")
    private fun vibrate() {
        try {
            // If vibrator is null, !! throws, and the catch below reports it, so no vibration
            // happens.
            with(vibrator!!) {
                if (hasVibrator()) {
                    // Android Q 及以上使用预定义振动效果，否则按固定时长振动
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                    } else {
                        vibrate(150)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("vibrate", e)
        }
    }

    /**
     * When enabled is false, the detector gets no listener and no panel is created.
     */
    fun onAttachedToWindow(enabled: Boolean) {
        if (enabled) {
            try {
                // 监听手势
                detector.setupWith(context, detectorListener)
                // 滑动边缘反馈
                feedBackView = SwipeBackEdgePanel(context)
                feedBackView?.updateConfiguration(context)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onAttachedToWindow", e)
            }
        }
    }

    fun onDetachedFromWindow() {
        try {
            detector.detach()
            feedBackView?.detachFromWindow()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDetachedFromWindow", e)
        }
    }

    /**
     * Each callback has its own try/catch, so a failure in the back listener, vibration or panel
     * is reported and never thrown back into the detector.
     */
    private val detectorListener: SwipeBackDetector.Listener = object : SwipeBackDetector.Listener {
        override fun onSwipeBack() {
            try {
                backListener.onSwipeBack()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onSwipeBack", e)
            }
        }

        override fun onMovementCanTriggerSwipeBack() {
            try {
                vibrate()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onMovementCanTriggerSwipeBack", e)
            }
        }

        // progress and rawY reach the panel unchanged, and nothing happens while no panel exists.
        override fun onSwipeDraggingPosChanged(progress: Float, rawY: Float) {
            try {
                feedBackView?.updateDragging(progress, rawY)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onSwipeDraggingPosChanged", e)
            }
        }
    }
}
