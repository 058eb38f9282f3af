/*
 * Lays out visible children in wrapping lines that are shared by both passes: onMeasure walks them
 * and breaks a line when the next child would pass the right padding, then sizes the view from the
 * widest right edge and the lowest bottom. onLayout repeats the same walk with start and end
 * margins and places each child. On a line, the first child sits at the start and each later child
 * is pushed flush to the end edge; newLineReversed swaps this from the second line on, and RTL
 * mirrors both. Exceptions in any method go to HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.views.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R

/**
 * custom flow layout that can display left & right layout
 */
open class MelvovanSpaceBetweenLayout : ViewGroup {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        loadFromAttributes(context, attrs)
    }

    /**
     * defStyleRes goes only to the superclass; loadFromAttributes does not receive it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        loadFromAttributes(context, attrs)
    }

    /**
     * horizontal gap
     */
    protected var itemSpacing: Int = 0
        get() = try {
            // Both passes add this after each child's end margin. The spacing after a line's last
            // child is never counted in the measured width, because that width comes from the
            // child's right edge.
            field
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getItemSpacing", ex, "Commons")
            0
        }
        set(value) {
        try {
            field = value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setItemSpacing", ex, "Commons")
        }
    }

    /**
     * vertical gap
     */
    protected var lineSpacing: Int = 0
        get() = try {
            // When a line wraps, this is added to the lowest bottom reached so far, so it
            // separates lines in both passes.
            field
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getLineSpacing", ex, "Commons")
            0
        }
        set(value) {
        try {
            field = value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setLineSpacing", ex, "Commons")
        }
    }

    protected var spaceBetween: Boolean = false
        get() = try {
            field
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSpaceBetween", ex, "Commons")
            false
        }
        set(value) {
        try {
            field = value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setSpaceBetween", ex, "Commons")
        }
    }

    /**
     * If child item of a new line should layout reversed
     * It should be reversed each line by RTL , LTR. Reversed should start from second line.
     */
    protected var newLineReversed: Boolean = false
        get() = try {
            field
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getNewLineReversed", ex, "Commons")
            false
        }
        set(value) {
        try {
            field = value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setNewLineReversed", ex, "Commons")
        }
    }

    private fun loadFromAttributes(context: Context, attrs: AttributeSet?) {
        try {
            // With zero for both default style arguments, only the explicit attributes and the
            // theme are consulted.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MelvovanSpaceBetweenLayout, 0, 0)
            // newLineReversed is the only attribute read here, and it stays false when the
            // attribute is absent.
            newLineReversed = typedArray.getBoolean(R.styleable.MelvovanSpaceBetweenLayout_newLineReversed, false)
            typedArray.recycle()
        }
        catch (ex: Exception){
            HandleExceptionUtils.handleException("loadFromAttributes", ex, "Commons")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)

            // With an UNSPECIFIED width there is no limit, so children never wrap and all sit on
            // one line.
            val maxWidth = if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
                widthSize
            } else {
                Int.MAX_VALUE
            }

            var expectedWidth = paddingLeft
            var expectedHeight = paddingTop
            // Holds the top of the line being filled; expectedHeight holds the lowest bottom of the
            // children measured so far.
            var currentLineHeight = expectedHeight
            // The wrap limit is in the view's own coordinates; for example, widthSize 300 with
            // paddingRight 16 gives 284.
            val lineWidthLimit = maxWidth - paddingRight
            // widest right edge reached by any child
            var lineWidth = 0


            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) {
                    // Padding is taken into account by measureChild, while margins are added by
                    // hand below.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    var leftMargin = 0
                    var rightMargin = 0
                    val params = child.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        leftMargin = params.leftMargin
                        rightMargin = params.rightMargin
                    }
                    // A child that does not fit starts a new line below the lowest bottom so far,
                    // even when it is already first on its line. Example: limit 300, itemSpacing
                    // 10, lineSpacing 8 and three children 120 wide and 40 high. The first two end
                    // at 120 and 250. The third would start at 260 and end at 380, so it moves to
                    // top 48, and expectedHeight becomes 88.
                    if (expectedWidth + leftMargin + child.measuredWidth > lineWidthLimit) {
                        currentLineHeight = expectedHeight + lineSpacing
                        expectedWidth = paddingLeft
                    }
                    val childRight = expectedWidth + leftMargin + child.measuredWidth
                    // Keeps the lowest bottom over all lines, so a short child never lowers the
                    // height.
                    expectedHeight = maxOf(expectedHeight, currentLineHeight + child.measuredHeight)

                    if (childRight > lineWidth) {
                        lineWidth = childRight
                    }
                    // The right margin and itemSpacing only move the cursor and never enter
                    // lineWidth.
                    expectedWidth += leftMargin + rightMargin + child.measuredWidth + itemSpacing
                }
            }

            // The trailing padding is added back before the spec mode picks the final size.
            setMeasuredDimension(getMeasuredDimension(widthSize, widthMode, lineWidth + paddingRight),
                    getMeasuredDimension(heightSize, heightMode, expectedHeight + paddingBottom)
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onMeasure", ex, "Commons")
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        try {
            if (childCount == 0)
                return
            // In RTL, the start padding is the right one, and flow positions are mirrored by
            // subtracting them from the view's own width.
            val isLayoutRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
            val paddingStart = if (isLayoutRtl) {
                paddingRight
            } else {
                paddingLeft
            }
            val paddingEnd = if (isLayoutRtl) {
                paddingLeft
            } else {
                paddingRight
            }

            val paddingTop = paddingTop

            var currentTop = paddingTop
            var currentBottom = currentTop
            var lineBottom = currentTop
            // r - l is this view's own width, so this is the end limit in local coordinates. It
            // serves as the wrap limit and, in LTR, as the edge that later children are pushed
            // against.
            val width = r - l - paddingEnd
            var currentStart = paddingStart

            val itemCount = childCount
            for (index in 0 until itemCount) {
                val child = getChildAt(index)
                if (child.visibility != View.GONE) {
                    var leftMargin = 0
                    var rightMargin = 0

                    val params = child.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        leftMargin = MarginLayoutParamsCompat.getMarginStart(params)
                        rightMargin = MarginLayoutParamsCompat.getMarginEnd(params)
                    }

                    // This is the same wrap rule as in onMeasure, except that it uses start and
                    // end margins where onMeasure uses left and right.
                    if (currentStart + leftMargin + child.measuredWidth > width) {
                        currentTop = lineBottom + lineSpacing
                        currentStart = paddingStart
                    }
                    val childStart = currentStart + leftMargin
                    val childEnd = childStart + child.measuredWidth
                    currentBottom = currentTop + child.measuredHeight
                    // Like expectedHeight in onMeasure, lineBottom never decreases, so a new line
                    // starts below every child placed so far.
                    lineBottom = maxOf(lineBottom, currentBottom)

                    if (isLayoutRtl) {
                        // currentTop differs from paddingTop only after the first wrap, so
                        // reversal begins on the second line. There, the first child goes to the
                        // end edge and the rest keep their mirrored flow position.
                        if (currentTop != paddingTop && newLineReversed) {
                            if (currentStart != paddingStart) {
                                // Mirrors the flow position; for example, with r - l of 300,
                                // childStart 40 and childEnd 120, the child spans 180 to 260.
                                child.layout(r - l - childEnd, currentTop, r - l - childStart, currentBottom)
                            } else {
                                // In RTL the end edge is the left padding, so the child is placed
                                // flush left at its measured width.
                                child.layout(paddingEnd, currentTop,
                                        paddingEnd + child.measuredWidth, currentBottom)
                            }
                        } else {
                            if (currentStart != paddingStart) {
                                // On an unreversed RTL line, later children go flush left and the
                                // first child is mirrored to the right.
                                child.layout(paddingEnd, currentTop,
                                        paddingEnd + child.measuredWidth, currentBottom)
                            } else {
                                child.layout(r - l - childEnd, currentTop, r - l - childStart, currentBottom)
                            }
                        }
                    } else {
                        if (currentTop != paddingTop && newLineReversed) {
                            if (currentStart != paddingStart) {
                                child.layout(childStart, currentTop, childEnd, currentBottom)
                            } else {
                                // childEnd - currentStart - leftMargin equals the measured width,
                                // so the child ends exactly at width.
                                child.layout(width - (childEnd - currentStart - leftMargin), currentTop,
                                        width, currentBottom)
                            }
                        } else {
                            if (currentStart != paddingStart) {
                                // Flush to the end; for example, with width 300 and a child 80
                                // wide, it spans 220 to 300.
                                child.layout(width - (childEnd - currentStart - leftMargin), currentTop,
                                        width, currentBottom)
                            } else {
                                child.layout(childStart, currentTop, childEnd, currentBottom)
                            }
                        }
                    }
                    // The cursor advances by flow position even when the child was pushed to the
                    // end, so wrapping does not depend on where children were placed.
                    currentStart = childEnd + rightMargin + itemSpacing
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onLayout", ex, "Commons")
        }
    }

    companion object {
        /**
         * Determines a measured dimension of this view
         *
         * @param size The size taken from the measure spec
         * @param mode The measure spec's mode (found by calling MeasureSpec.getMode)
         * @param childrenEdge The extent reached by the laid-out children.
         * @return The dimension of this view, clamped if our measure spec is AT_MOST.
         */
        private fun getMeasuredDimension(size: Int, mode: Int, childrenEdge: Int): Int {
            // Example: size 400 and childrenEdge 250 give 400 for EXACTLY, 250 for AT_MOST and 250
            // for UNSPECIFIED, while a childrenEdge of 500 under AT_MOST is clamped to 400.
            return when (mode) {
                MeasureSpec.EXACTLY -> size
                MeasureSpec.AT_MOST -> Math.min(childrenEdge, size)
                else -> childrenEdge
            }
        }
    }
}
