/*
 * Draws a span's text as a bold label on a tinted background drawable, in place of the normal
 * rendering of that text range. The constructor turns the dp padding and sp text size into pixels
 * using the display metrics, tints the background, and picks the typeface by language. getSize
 * measures the text with this span's own textPaint and stores the resolved horizontal padding in
 * paddingRect and the width in lastCalculatedWidth. draw reads those two fields, so it depends on
 * getSize having run first for the same text.
 */
package com.melvovan.mobile.product.filter.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.base.legacy.classes.FontCache
import com.melvovan.mobile.product.R

import kotlin.jvm.Transient
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Span that draws its text in bold on a tinted flag background.
 */
@Suppress("ConvertSecondaryConstructorToPrimary")
class MelvoVanFlagSpan constructor(
    context: Context,
    @ColorRes textColor: Int = R.color.off_black,
    textSizeInSp: Float = 12f,
    padding: Float = 4f,
    @ColorInt flagBackgroundColor: Int = -7616028,
) : ReplacementSpan() {

    @Transient
    private val paddingRect = Rect()

    /**
     * The !! throws during construction if the drawable resource can't be loaded.
     */
    private val flagBackgroundDrawable = ContextCompat.getDrawable(
        context,
        R.drawable.background_discount_label
    )!!.apply {
        // The tint recolours the background drawable to flagBackgroundColor.
        setTint(flagBackgroundColor)
    }

    /**
     * Example: a padding of 4 dp at a display density of 2.0 gives 8 px.
     */
    private val minPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        padding,
        context.resources.displayMetrics
    ).roundToInt()

    /**
     * The span's own paint, so the size and colour of the paint passed in by the layout are
     * ignored for this text.
     */
    private val textPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, textColor)
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeInSp,
            context.resources.displayMetrics
        )
        /*
         * Arabic text uses the Almarai font
         */
        typeface =
            if (Utils.isArabicLanguage()) FontCache.get("fonts/almarai.ttf", context) else Typeface.SANS_SERIF
        // The paint fakes the bold weight, so it applies to whichever typeface was picked above.
        isFakeBoldText = true
    }

    /**
     * Written by getSize and read by draw. It is 0 before the first measure and stays at its last
     * value if a measure fails.
     */
    @Transient
    private var lastCalculatedWidth: Int = 0

    /**
     * Returns the flag width for this [text], with the horizontal padding
     * kept at least [minPadding].
     *
     * @see android.text.style.ReplacementSpan
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        return try {
            // getPadding fills paddingRect and returns false when the drawable declares no
            // padding, which selects the else branch below.
            val calculatePadding = flagBackgroundDrawable.getPadding(paddingRect)
            // A null text measures as 0, so the width comes from padding and the minimum width
            // alone.
            val textWidth = text?.let { textPaint.measureText(it, start, end) }?.roundToInt() ?: 0
            // Example: text 40 px wide, drawable padding 6 px on each side and minPadding 8 px
            // give sides of 8 and 8, so the width is max(minimumWidth, 56).
            lastCalculatedWidth = if (calculatePadding) {
                paddingRect.set(
                    max(paddingRect.left, minPadding),
                    paddingRect.top,
                    max(paddingRect.right, minPadding),
                    paddingRect.bottom
                )
                max(
                    flagBackgroundDrawable.minimumWidth,
                    textWidth + paddingRect.left + paddingRect.right
                )
            } else {
                // Without drawable padding both sides use minPadding, and that padding is
                // added to the width here.
                paddingRect.set(
                    minPadding,
                    paddingRect.top,
                    minPadding,
                    paddingRect.bottom
                )
                max(flagBackgroundDrawable.minimumWidth, textWidth + paddingRect.left + paddingRect.right)
            }
            // Only the width is reserved. fm is left unchanged, so the line height comes from the
            // surrounding text.
            lastCalculatedWidth
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSize", e, "Product")
            // If measuring fails, the span takes no horizontal space.
            0
        }
    }

    /**
     * Draws the flag background over the measured width, then the text
     * shifted by the padding.
     *
     * @see android.text.style.ReplacementSpan
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        try {
            // The background spans the whole line from top to bottom, at the width stored by the
            // last getSize.
            flagBackgroundDrawable.setBounds(
                x.toInt(),
                top,
                x.toInt() + lastCalculatedWidth,
                bottom
            )
            flagBackgroundDrawable.draw(canvas)

            canvas.save()
            // Shifts the canvas so the text drawn at x starts paddingRect.left inside the flag.
            // The top padding also moves the baseline down.
            canvas.translate(paddingRect.left.toFloat(), paddingRect.top.toFloat())
            canvas.drawText(text ?: "", start, end, x, y.toFloat(), textPaint)
            // Undoes the translate so later drawing on this canvas isn't shifted.
            canvas.restore()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("draw", e, "Product")
        }
    }
}
