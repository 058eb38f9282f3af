/*
 * Decides for each gesture whether the parent may take over this list's touch stream. On
 * ACTION_DOWN it asks the parent not to intercept. On the first move beyond 5 px it picks a
 * direction, keeping vertical drags and releasing horizontal ones. It also releases when the
 * finger leaves the view vertically or drags past the top or bottom edge. ACTION_UP and
 * ACTION_CANCEL always release, and every event is then passed to the normal RecyclerView
 * dispatch.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 解决Recyclerview与父类ScrollView滑动的冲突
 */
class CustomRecyclerView : RecyclerView {
    private var mDownX = 0f
    private var mDownY = 0f
    private var lastY = 0f
    /**
     * Holds one of the STATE_ constants; it is reset to STATE_EMPTY on each ACTION_DOWN and, once
     * set, kept for the rest of the gesture.
     */
    private var disallowInterceptState = 0

    companion object {
        const val STATE_EMPTY = 0
        /**
         * STATE_ALLOWED keeps parent interception blocked; STATE_DISALLOWED lets the parent
         * intercept.
         */
        const val STATE_ALLOWED = 1
        const val STATE_DISALLOWED = 2
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun isScrollBottom(): Boolean {
        return try{
            // True when the list cannot scroll further down, that is, the end of the content is
            // showing.
            !canScrollVertically(1)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("isScrollBottom",e, "Product")
            false
        }
    }

    private fun isScrollTop(): Boolean {
        return try{
            !canScrollVertically(-1)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("isScrollTop",e, "Product")
            false
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return try{
            val nowX = event.x
            val nowY = event.y
            // Deltas are measured from the down point, not from the previous move, so small steps
            // add up toward the 5 px threshold.
            val deltaX: Float = nowX - mDownX
            val deltaY: Float = nowY - mDownY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = nowX
                    mDownY = nowY
                    lastY = nowY
                    disallowInterceptState = STATE_EMPTY
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (disallowInterceptState == STATE_EMPTY) {
                        val absDeltaX = Math.abs(deltaX)
                        val absDeltaY = Math.abs(deltaY)
                        if (absDeltaX > 5f || absDeltaY > 5f) disallowInterceptState =
                            if (absDeltaX < absDeltaY) STATE_ALLOWED else STATE_DISALLOWED
                    }
                    if (parent != null && disallowInterceptState != STATE_EMPTY) {
                        // A pointer above or below the view's bounds hands the gesture to the
                        // parent.
                        if (nowY < 0 || nowY > measuredHeight) {
                            disallowInterceptState = STATE_DISALLOWED
                        }
                        // Dragging down at the top or up at the bottom cannot scroll the list, so
                        // the parent gets the motion; this switch is not undone until the next
                        // ACTION_DOWN.
                        if ((isScrollTop() && lastY < nowY) || (isScrollBottom() && lastY > nowY)) {
                            disallowInterceptState = STATE_DISALLOWED
                        }
                        parent.requestDisallowInterceptTouchEvent(if (disallowInterceptState == STATE_ALLOWED) true else false)
                    }
                    lastY = nowY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            super.dispatchTouchEvent(event)
        }catch (e : Exception){
            HandleExceptionUtils.handleException("dispatchTouchEvent",e, "Product")
            // A caught exception reports the event as not handled.
            false
        }
    }

}
