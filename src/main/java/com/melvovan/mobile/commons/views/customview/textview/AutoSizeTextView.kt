/*
 * Text view that turns on uniform autosizing only when its text, measured at the largest size,
 * would be wider than the view, and turns it off otherwise. onFinishInflate reads min, max and
 * step from the view's autosize settings, falling back to dimension resources or 1. onLayout
 * repeats the width check only when the text differs from the last text it checked. Errors are
 * reported through HandleExceptionUtils rather than thrown.
 */
package com.melvovan.mobile.commons.views.customview.textview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R

class AutoSizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Pixel sizes and step; they stay 0 unless onFinishInflate runs, and it runs only when the
     * view is inflated from XML.
     */
    private var minTextSize = 0
    private var maxTextSize = 0
    private var granularity = 0
    /**
     * Measuring Paint of its own; only its text size is set, so it measures with the default
     * typeface, not the view's.
     */
    private val mMeasurePaint = Paint()
    private var previousText: String = ""

    override fun onFinishInflate() {
        try {
            super.onFinishInflate()

            // A negative result means no autosize minimum is configured, so the xxxsmall_font
            // dimension is used.
            minTextSize = TextViewCompat.getAutoSizeMinTextSize(this)
            if (minTextSize < 0) {
                minTextSize = resources.getDimensionPixelOffset(R.dimen.xxxsmall_font)
            }
            maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(this)
            if (maxTextSize < 0) {
                maxTextSize = resources.getDimensionPixelOffset(R.dimen.medium_font)
            }
            granularity = TextViewCompat.getAutoSizeStepGranularity(this)
            if (granularity < 0) {
                granularity = 1
            }
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("onFinishInflate", e, "Commons")
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
            // A change of width alone, with the same text, does not trigger a new check, because
            // only the text is compared.
            if (previousText != text.toString()) {
                previousText = text.toString()
                mMeasurePaint.textSize = maxTextSize.toFloat()
                // Example: with maxTextSize 40px, text measuring 300px in a 250px-wide view
                // enables autosizing between min and max; text measuring 200px disables it and
                // keeps the current size.
                if (mMeasurePaint.measureText(text.toString()).toInt() > width) {
                    enableAutoSizing()
                } else {
                    disableAutoSizing()
                }
            }
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("onLayout", e, "Commons")
        }
    }

    private fun disableAutoSizing() {
        try {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                this,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("disableAutoSizing", e, "Commons")
        }
    }

    private fun enableAutoSizing() {
        try {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, minTextSize, maxTextSize, granularity, TypedValue.COMPLEX_UNIT_PX
            )
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("enableAutoSizing", e, "Commons")
        }
    }
}
