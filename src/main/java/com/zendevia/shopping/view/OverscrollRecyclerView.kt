/*
 * A vertical RecyclerView that tells a listener when the user keeps dragging past the top or
 * bottom of its content. A touch listener, set only while attached to a window, compares each
 * move's raw screen Y with the previous one and checks whether the list can still scroll that way.
 * The listener never consumes events, so normal scrolling goes on.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

open class OverscrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    interface OverscrollListener {
        fun onTopOverscroll()
        fun onBottomOverscroll()
    }

    private var overscrollListener: OverscrollListener? = null
    /**
     * Stays -1 until the first ACTION_DOWN records a real position.
     */
    private var lastY = -1f
    private val touchListener = OnTouchListener { _, event ->
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY
            }
            MotionEvent.ACTION_SCROLL,
            MotionEvent.ACTION_MOVE -> {
                val currentY = event.rawY
                // Y falls as the finger moves up, which pulls content toward its end. Example:
                // lastY 500, currentY 480 gives true. If the list can't scroll down,
                // onBottomOverscroll fires.
                val scrollingToEnd = currentY < lastY
                // A finger moving down while the list is already at its top counts as top
                // overscroll.
                val scrollingToStart = currentY > lastY && !canScrollVertically(DIRECTION_UP)
                val reachedEnd = scrollingToEnd && !canScrollVertically(DIRECTION_DOWN)
                if (scrollingToStart) {
                    overscrollListener?.onTopOverscroll()
                }
                if (reachedEnd) {
                    overscrollListener?.onBottomOverscroll()
                }
                lastY = currentY
            }
        }
        // Returning false leaves the event to the RecyclerView's own scrolling.
        false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnTouchListener(touchListener)
    }

    override fun onDetachedFromWindow() {
        // Clears the touch listener before detaching. It is set again on the next attach.
        setOnTouchListener(null)
        super.onDetachedFromWindow()
    }

    fun removeOverScrollListener() {
        overscrollListener = null
    }

    fun setOverScrollListener(listener: OverscrollListener) {
        this.overscrollListener = listener
    }

    companion object {
        private const val DIRECTION_UP = -1
        private const val DIRECTION_DOWN = 1
    }
}
