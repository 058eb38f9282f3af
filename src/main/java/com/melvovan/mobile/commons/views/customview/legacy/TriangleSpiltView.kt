/*
 * Fills the view's rectangle with two triangles split along a diagonal, each painted in its own
 * colour. onMeasure caches the measured size, and onDraw rebuilds both paths from it on every
 * draw. The colour setters update the paints and call postInvalidate, which can be called from any
 * thread. In right-to-left layouts, the split diagonal is mirrored.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.LangUtils

class TriangleSpiltView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * This is kept equal to leftPaint.color by setLeftColor; drawing reads the paint, not this
     * field.
     */
    private var leftColor = ContextCompat.getColor(context, R.color.green_stick_banner)

    private var rightColor = ContextCompat.getColor(context, R.color.yellow_stick_banner)

    /**
     * These stay 0 until the first measure, so a draw before then produces empty paths.
     */
    private var totalHeight = 0

    private var totalWidth = 0

    /**
     * The paths are fields that are reset and rebuilt on each draw rather than allocated inside
     * onDraw.
     */
    private val rightPath: Path = Path()

    private val leftPath: Path = Path()

    private var rightPaint = Paint()

    private var leftPaint = Paint()

    init {
        rightPaint.color = rightColor
        rightPaint.style = Paint.Style.FILL
        rightPaint.isAntiAlias = true

        leftPaint.color = leftColor
        leftPaint.style = Paint.Style.FILL
        leftPaint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Stores the resolved measured size; onDraw draws paths from these values.
            totalWidth = measuredWidth
            totalHeight = measuredHeight
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasure", e, "Commons")
        }
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            // In RTL, the split runs from top-left to bottom-right. The left colour fills the
            // top-right triangle and the right colour fills the bottom-left one.
            if (LangUtils.isRTL()) {
                leftPath.reset()
                leftPath.moveTo(0f, 0f)
                leftPath.lineTo(totalWidth.toFloat(), 0f)
                leftPath.lineTo(totalWidth.toFloat(), totalHeight.toFloat())
                leftPath.close()

                rightPath.reset()
                rightPath.moveTo(0f, 0f)
                rightPath.lineTo(totalWidth.toFloat(), totalHeight.toFloat())
                rightPath.lineTo(0f, totalHeight.toFloat())
                rightPath.close()
            } else {
                // In LTR, the split runs from top-right to bottom-left. The left colour fills the
                // top-left triangle and the right colour fills the bottom-right one.
                leftPath.reset()
                leftPath.moveTo(0f, 0f)
                leftPath.lineTo(totalWidth.toFloat(), 0f)
                leftPath.lineTo(0f, totalHeight.toFloat())
                leftPath.close()

                rightPath.reset()
                rightPath.moveTo(totalWidth.toFloat(), 0f)
                rightPath.lineTo(totalWidth.toFloat(), totalHeight.toFloat())
                rightPath.lineTo(0f, totalHeight.toFloat())
                rightPath.close()
            }
            // The left triangle is drawn first, so the right one is painted over it along the
            // shared diagonal.
            canvas.drawPath(leftPath, leftPaint)
            canvas.drawPath(rightPath, rightPaint)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDraw", e, "Commons")
        }
    }

    fun setLeftColor(leftColor: Int) {
        try {
            this.leftColor = leftColor
            leftPaint.color = leftColor
            postInvalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLeftColor", e, "Commons")
        }
    }

    fun setRightColor(rightColor: Int) {
        try {
            this.rightColor = rightColor
            rightPaint.color = rightColor
            postInvalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRightColor", e, "Commons")
        }
    }
}
