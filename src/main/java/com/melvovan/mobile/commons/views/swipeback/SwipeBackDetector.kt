/*
 * Detects a horizontal swipe that starts near the leading screen edge and turns it into
 * back-gesture callbacks on a Listener. A host calls setupWith to read touch slop, screen width
 * and layout direction and to enable detection, then passes each MotionEvent to onTouchEvent. A
 * down event records the start point and picks a state. Move events either drop the gesture or
 * drag it, reporting progress as offset divided by swipeTriggerMovement. Up or cancel fires
 * onSwipeBack when the offset is past that threshold, then reports progress -1. Positions are
 * measured from the start edge, so RTL layouts are mirrored.
 */
package com.melvovan.mobile.commons.views.swipeback

import android.content.Context
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.annotation.IntDef
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.NonBusinessUtils

internal class SwipeBackDetector {

    private lateinit var context: Context
    private var isRtl: Boolean = false

    /**
     * Must run before onTouchEvent does anything, since enabled starts false; it reads the same
     * device values as updateConfiguration and also installs the listener.
     */
    fun setupWith(context: Context, listener: Listener) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        isRtl = NonBusinessUtils.isRTL(context)
        this.listener = listener
        enabled = true
    }

    /**
     * Only stops event handling; the listener, state and recorded start point stay as they are.
     */
    fun detach() {
        enabled = false
    }

    /**
     * Call after the display changes so that screenWidth, which is used to mirror RTL positions,
     * matches the new width.
     */
    fun updateConfiguration(context: Context = this.context) {
        this.context = context
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        isRtl = NonBusinessUtils.isRTL(context)
    }

    /**
     * Returns true only for moves and ends handled in the dragging state, so the caller can tell
     * whether the event was consumed; down events return false.
     */
    fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false
        if (!enabled) {
            return false
        }

        var hasTouched = false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> trackInitialTouch(ev)
            MotionEvent.ACTION_MOVE -> hasTouched = handleMove(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> hasTouched = endTouch(ev)
        }

        return hasTouched
    }

    // Horizontal position measured from the start edge, mirrored for RTL layouts
    private fun getStartX(event: MotionEvent): Float {
        return if (isRtl) {
            screenWidth - event.rawX
        } else {
            event.rawX
        }
    }

    /**
     * Moves whose pointer id differs from the one recorded on down are ignored. Any other state,
     * settling included, becomes NOT_SWIPE and reports progress -1 so the listener can reset.
     */
    private fun handleMove(ev: MotionEvent): Boolean {
        val pIndex = ev.actionIndex
        if (ev.getPointerId(pIndex) != initialPointerId) {
            return false
        }

        return when (swipeState) {
            STATE_TOUCH_START -> handleMoveStart(ev)
            STATE_TOUCH_DRAGGING -> handleMoveDragging(ev)
            else -> {
                swipeState = STATE_NOT_SWIPE
                updateDragging(-1f, -1f)
                false
            }
        }
    }

    /**
     * Past the threshold, onMovementCanTriggerSwipeBack fires once per crossing and at most once
     * per 400 ms; falling back below clears the flag. Progress updates either way, so an offset of
     * twice swipeTriggerMovement reports 2.
     */
    private fun handleMoveDragging(ev: MotionEvent): Boolean {
        val startX = getStartX(ev)
        val offsetX = startX - initialPoint.x
        if (!canTriggerSwipeBack(offsetX)) {
            lastMovementCanTriggerSwipeBack = false
        } else {
            val topNow = SystemClock.uptimeMillis()
            if (!lastMovementCanTriggerSwipeBack && lastReportCanTriggerTime + REPORT_CAN_TRIGGER_INTERVAL < topNow) {
                listener?.onMovementCanTriggerSwipeBack()
                lastMovementCanTriggerSwipeBack = true
                lastReportCanTriggerTime = topNow
            }
        }
        updateDragging(offsetX / swipeTriggerMovement, ev.rawY)
        return true
    }

    /**
     * Vertical motion wins: moving more than the slop vertically drops the gesture even with
     * sideways movement. A move toward the start edge or within the slop changes nothing, so the
     * next move is checked again.
     */
    private fun handleMoveStart(ev: MotionEvent): Boolean {
        val startX = getStartX(ev)
        val offsetX = startX - initialPoint.x
        val offsetY = ev.rawY - initialPoint.y

        var handleMove = false
        when {
            kotlin.math.abs(offsetY) > touchSlop -> {
                swipeState = STATE_NOT_SWIPE
            }
            offsetX > touchSlop -> {
                swipeState = STATE_TOUCH_DRAGGING
                handleMove = true
                updateDragging(offsetX / swipeTriggerMovement, ev.rawY)
            }
        }

        return handleMove
    }

    /**
     * From dragging, the swipe back fires only if the final offset passes swipeTriggerMovement,
     * but the event counts as consumed either way; other states return to IDLE.
     */
    private fun endTouch(ev: MotionEvent): Boolean {
        var hasTouched = false
        when (swipeState) {
            STATE_TOUCH_DRAGGING -> {
                val startX = getStartX(ev)
                val offsetX = startX - initialPoint.x
                if (canTriggerSwipeBack(offsetX)) {
                    onTriggerSwipeBack()
                }
                hasTouched = true
            }
            else -> {
                swipeState = STATE_IDLE
            }
        }
        initialPoint.set(0f, 0f)
        updateDragging(-1f, -1f)
        return hasTouched
    }

    private fun updateDragging(progress: Float, rawY: Float) {
        listener?.onSwipeDraggingPosChanged(progress, rawY)
    }

    private fun canTriggerSwipeBack(offsetX: Float): Boolean {
        return offsetX > swipeTriggerMovement
    }

    /**
     * With no listener, nothing can act on the swipe, so the gesture is dropped instead of
     * settling.
     */
    private fun onTriggerSwipeBack() {
        if (listener != null) {
            swipeState = STATE_SWIPE_SETTLING
            listener?.onSwipeBack()
        } else {
            swipeState = STATE_NOT_SWIPE
        }
    }

    /**
     * The pointer at index 0 becomes the pointer tracked for the gesture.
     */
    private fun trackInitialTouch(event: MotionEvent) {
        initialPoint.set(getStartX(event), event.rawY)
        initialPointerId = event.getPointerId(0)
        if (isInSwipeBackStartArea()) {
            swipeState = STATE_TOUCH_START
        } else {
            swipeState = STATE_NOT_SWIPE
        }
    }

    /**
     * Example: in RTL with screenWidth 1080, a down at rawX 1060 gives a start-edge x of 20, which
     * starts a swipe if 20 is within swipeStartAreaWidth.
     */
    private fun isInSwipeBackStartArea(): Boolean {
        val maxLegalX = swipeStartAreaWidth
        val startAreaX = initialPoint.x
        return startAreaX in 0f..maxLegalX
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        STATE_IDLE,
        STATE_TOUCH_START,
        STATE_TOUCH_DRAGGING,
        STATE_SWIPE_SETTLING,
        STATE_NOT_SWIPE
    )
    private annotation class SwipeBackState

    private var enabled: Boolean = false

    private var initialPointerId: Int = -1
    private val initialPoint = PointF()
    private var touchSlop: Int = ViewConfiguration.getTouchSlop()

    private var swipeStartAreaWidth: Float = 40.px.toFloat()
    private var swipeTriggerMovement: Float = 32.px.toFloat()
    private var screenWidth: Float = 0f

    /**
     * Starting at minus the interval lets the first report pass the debounce check at any uptime
     * above zero.
     */
    private var lastReportCanTriggerTime: Long = -400L
    private var lastMovementCanTriggerSwipeBack = false
    private var progress: Float = -1f

    @SwipeBackState
    private var swipeState: Int = STATE_IDLE
    var listener: Listener? = null

    interface Listener {
        fun onSwipeBack()
        fun onSwipeDraggingPosChanged(progress: Float, rawY: Float)
        fun onMovementCanTriggerSwipeBack()
    }

    companion object {
        // IDLE is the state after a touch ends.
        const val STATE_IDLE = 0
        const val STATE_TOUCH_START = 1
        const val STATE_TOUCH_DRAGGING = 2 // from touch start to dragging, after moving past the touch slop
        const val STATE_SWIPE_SETTLING = 3 // from dragging to settling, touches no longer matter
        const val STATE_NOT_SWIPE = 5

        private const val REPORT_CAN_TRIGGER_INTERVAL = 400L // debounce for reporting that a swipe back can trigger
    }
}
