package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Flow layout holding the option tiles of an options-sheet group; setRtl turns the flow to
 * right-to-left, starting from the end edge, as CustomFlowLayout does for RTL locales.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : org.apmem.tools.layouts.FlowLayout(context, attrs, defStyle) {

    /** Rows past this count are not shown (their views are set GONE while they are hidden). */
    private var maxRows = Int.MAX_VALUE

    /** How many rows the children fill at the last measure, the hidden rows included. */
    private var rowsCount = 0

    /** Children this layout set GONE because their row is past [maxRows]. */
    private val hiddenByRows = mutableSetOf<View>()

    /** Gravity in effect before setRtl(true) turned it to the end edge. */
    private var gravityBeforeRtl: Int? = null

    fun getMaxRows(): Int = maxRows

    fun setMaxRows(rows: Int) {
        try {
            if (maxRows != rows) {
                maxRows = rows
                requestLayout()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMaxRows", e, "Product")
        }
    }

    fun getRowsCount(): Int = rowsCount

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Lays the children out in rows as the flow does (left to right, wrapping at the
            // available width) to count the rows and hide the children of rows past maxRows.
            val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            var rows = 0
            var lineWidth = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE && child !in hiddenByRows) continue
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val lp = child.layoutParams as? MarginLayoutParams
                val width = child.measuredWidth + (lp?.leftMargin ?: 0) + (lp?.rightMargin ?: 0)
                if (rows == 0 || (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED &&
                        lineWidth > 0 && lineWidth + width > available)
                ) {
                    rows++
                    lineWidth = 0
                }
                lineWidth += width
                val hide = rows > maxRows
                if (hide && child.visibility != View.GONE) {
                    child.visibility = View.GONE
                    hiddenByRows.add(child)
                } else if (!hide && child in hiddenByRows) {
                    child.visibility = View.VISIBLE
                    hiddenByRows.remove(child)
                }
            }
            rowsCount = rows
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasure", e, "Product")
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        hiddenByRows.remove(child)
    }

    fun setRtl(rtl: Boolean) {
        try {
            if (rtl) {
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                if (gravityBeforeRtl == null) gravityBeforeRtl = gravity
                gravity = Gravity.END
            } else {
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                gravityBeforeRtl?.let { gravity = it }
                gravityBeforeRtl = null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRtl", e, "Product")
        }
    }
}
