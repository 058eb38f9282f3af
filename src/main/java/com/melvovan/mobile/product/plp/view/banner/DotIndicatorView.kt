/*
 * Draws a filled circle whose color shows a checked or unchecked state for a banner page
 * indicator. It implements Checkable so the adapter can clear and toggle it. Both colors are
 * loaded once at construction, and each state change invalidates the view so draw repaints with
 * the matching color. The default View drawing goes through a wrapper that skips it when FS
 * reports it is recording the draw.
 */
package com.melvovan.mobile.product.plp.view.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.fullstory.FS
import com.fullstory.instrumentation.FSDraw
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R

/**
 * 点状指示器View
 */
class DotIndicatorView : View, Checkable, FSDraw {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var isChecked: Boolean = false
    private var checkedColor: Int = 0
    private var uncheckColor: Int = 0

    /**
     * Each constructor chains to the three-argument one, so init runs exactly once whether the
     * view is built in code or inflated.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        try {
            // If either lookup throws, the affected color stays 0, which is fully transparent.
            checkedColor = NonBusinessUtils.getColor(context, R.color.primary_green)
            uncheckColor = NonBusinessUtils.getColor(context, R.color.gray34)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e)
        }
    }

    override fun draw(canvas: Canvas) {
        try {
            fsSuperDraw_37878023e0040c126bd2d8d4032637c8(canvas)
            if (isChecked)
                paint.color = checkedColor
            else
                paint.color = uncheckColor

            // The radius comes from the width alone, so the circle exactly fills a square view.
            canvas.drawCircle((width / 2f), (height / 2f), (width / 2f), paint)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("draw", e)
        }
    }

    override fun setChecked(checked: Boolean) {
        try {
            // The view is invalidated only on a real change, so clearing every dot in
            // onPageSelected does not redraw dots that are already unchecked.
            if (isChecked != checked) {
                isChecked = checked
                this.invalidate()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setChecked", e)
        }
    }

    override fun isChecked(): Boolean {
        try {
            return isChecked
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isChecked", e)
            return false
        }
    }

    override fun toggle() {
        try {
            // Unlike setChecked, this always flips the state and always redraws.
            isChecked = !isChecked
            this.invalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggle", e)
        }
    }

    fun fsSuperDraw_37878023e0040c126bd2d8d4032637c8(canvas: Canvas) {
        // When FS reports it is recording this draw, super.draw is skipped, but the caller still
        // paints the circle afterward.
        if (FS.isRecordingDraw(this, canvas)) {
            return
        }
        super.draw(canvas)
    }
}
