package com.melvovan.mobile.commons.views.swipeback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Edge feedback for the swipe-back gesture: a bulge with a back arrow drawn at the left edge of the
 * activity window, at the finger's height, growing with the drag progress (0 to 1). The panel adds
 * itself over the activity's content on the first drag update and is removed by [detachFromWindow].
 */
class SwipeBackEdgePanel(context: Context) : View(context) {

    private val bulgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(0xCC, 0x33, 0x33, 0x33)
        style = Paint.Style.FILL
    }
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val bulgePath = Path()
    private val arrowPath = Path()

    private var maxBulgeWidth = 0f
    private var bulgeHeight = 0f
    private var arrowSize = 0f

    private var progress = 0f
    private var touchY = 0f

    init {
        isClickable = false
        isFocusable = false
        updateConfiguration(context)
    }

    /**
     * Re-reads the density so the sizes follow a configuration change.
     */
    fun updateConfiguration(context: Context) {
        try {
            val density = context.resources.displayMetrics.density
            maxBulgeWidth = 32 * density
            bulgeHeight = 160 * density
            arrowSize = 6 * density
            arrowPaint.strokeWidth = 2 * density
            invalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateConfiguration", e)
        }
    }

    /**
     * Moves the bulge to [rawY] and sizes it by [progress]; a progress of 0 or less hides it.
     */
    fun updateDragging(progress: Float, rawY: Float) {
        try {
            this.progress = progress.coerceIn(0f, 1f)
            if (this.progress > 0f) {
                attachToWindow()
            }
            val location = IntArray(2)
            getLocationOnScreen(location)
            touchY = rawY - location[1]
            invalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDragging", e)
        }
    }

    /**
     * Removes the panel from the activity window, if it was added.
     */
    fun detachFromWindow() {
        try {
            (parent as? ViewGroup)?.removeView(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("detachFromWindow", e)
        }
    }

    private fun attachToWindow() {
        if (parent != null) return
        val activity = findActivity(context) ?: return
        val decor = activity.window?.decorView as? ViewGroup ?: return
        decor.addView(
            this,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0f) return
        val width = maxBulgeWidth * progress
        val top = touchY - bulgeHeight / 2
        val bottom = touchY + bulgeHeight / 2

        bulgePath.reset()
        bulgePath.moveTo(0f, top)
        bulgePath.cubicTo(0f, touchY - bulgeHeight / 4, width, touchY - bulgeHeight / 4, width, touchY)
        bulgePath.cubicTo(width, touchY + bulgeHeight / 4, 0f, touchY + bulgeHeight / 4, 0f, bottom)
        bulgePath.close()
        canvas.drawPath(bulgePath, bulgePaint)

        val arrowX = width / 2
        arrowPaint.alpha = (255 * progress).toInt()
        arrowPath.reset()
        arrowPath.moveTo(arrowX + arrowSize / 2, touchY - arrowSize)
        arrowPath.lineTo(arrowX - arrowSize / 2, touchY)
        arrowPath.lineTo(arrowX + arrowSize / 2, touchY + arrowSize)
        canvas.drawPath(arrowPath, arrowPaint)
    }
}
