/*
 * Draws a row of five rating stars as one Drawable: full stars, at most one partial star in
 * quarter steps, then outline stars for the remaining slots. The constructor turns the score into
 * a [full, quarter] pair once and reads the layout direction once. Each star drawn shifts the
 * canvas right, so the group drawn first sits leftmost, and right-to-left layouts reverse the
 * group order and pick the _rtl partial images. Every step catches and reports its own exceptions,
 * so a failure leaves stars undrawn.
 */
package com.melvovan.mobile.commons.views.customview.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.fullstory.instrumentation.FSDraw
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.warkiz.widget.SizeUtils

/**
 * ratingScore is read only here. starSizeInPx is used as a pixel size as given, while the starSize
 * and starSpace setters take dp.
 */
class RatingStarDrawable(
    private val context: Context,
    ratingScore: Float,
    starSizeInPx: Int? = null
) : Drawable(), FSDraw {

    /**
     * Without an explicit size, the default is 14.5dp converted to pixels for this context.
     */
    private var starSize: Int = starSizeInPx ?: SizeUtils.dp2px(context, (14 + 1 / 2f))
    private var starSpace: Int = SizeUtils.dp2px(context, 1f)

    // [0] = full stars, [1] = partial star in quarters (-1 when rounded up to a full star)
    private val rating: IntArray? = getAverageRating(ratingScore)
    /**
     * Read once at construction, so a later change of layout direction does not change this
     * drawable.
     */
    private val isReverse: Boolean = NonBusinessUtils.isRTL(context)

    /**
     * Fluent setter: converts dp to pixels, replaces the size used by every later draw and bounds
     * call, and returns this for chaining, or null if the conversion throws.
     */
    fun starSize(dp: Int): RatingStarDrawable? {
        try {
            this.starSize = SizeUtils.dp2px(context, dp * 1f)
            return this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("starSize", e, "Commons")
            return null
        }
    }

    /**
     * Same contract as starSize, for the gap placed after each star.
     */
    fun starSpace(dp: Int): RatingStarDrawable? {
        try {
            this.starSpace = SizeUtils.dp2px(context, dp * 1f)
            return this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("starSpace", e, "Commons")
            return null
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Five stars with four gaps. For example, starSize 40 and starSpace 3 give 5*40 + 4*3 = 212
     * pixels.
     */
    override fun getMinimumWidth(): Int {
        try {
            return starSize * 5 + starSpace * 4
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMinimumWidth", e, "Commons")
            return 0
        }
    }

    override fun getMinimumHeight(): Int {
        try {
            return starSize
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMinimumHeight", e, "Commons")
            return 0
        }
    }

    override fun draw(canvas: Canvas) {
        // The save count and the previous filter are captured so that the finally block undoes
        // every per-star translation and the filter, whatever fails in between.
        val saveCount = canvas.save()
        val previousFilter = canvas.drawFilter
        try {
            // Turns on anti-aliasing and bitmap filtering for everything drawn inside this call.
            canvas.drawFilter =
                PaintFlagsDrawFilter(
                    0,
                    Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
                )
            // Left-to-right draws full stars first so they land on the left. The reverse order
            // puts them on the right.
            if (!isReverse) {
                drawStars(canvas)
            } else {
                drawStarsReverse(canvas)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("draw", e, "Commons")
        } finally {
            canvas.drawFilter = previousFilter
            canvas.restoreToCount(saveCount)
        }
    }

    private fun drawStars(canvas: Canvas) {
        try {
            drawFullStar(canvas)
            drawQuarterStar(canvas)
            drawOutlineStar(canvas)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawStars", e, "Commons")
        }
    }

    private fun drawStarsReverse(canvas: Canvas) {
        try {
            drawOutlineStar(canvas)
            drawQuarterStar(canvas)
            drawFullStar(canvas)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawStarsReverse", e, "Commons")
        }
    }

    private fun drawOutlineStar(canvas: Canvas) {
        try {
            // rating is null only if getAverageRating failed, and then !! throws into the catch. A
            // -1 quarter value is not counted, so a score rounded up to five leaves 0 outlines.
            val count: Int = 5 - (rating!![0] + if (rating[1] > 0) 1 else 0)
            if (count > 0) {
                val drawable = Utils.getDrawable(context, R.drawable.ic_star_outline)
                if (drawable != null) {
                    // Bounds stay at the origin. Each star's position comes only from the
                    // accumulated canvas translation.
                    drawable.setBounds(0, 0, starSize, starSize)
                    for (i in 0 until count) {
                        drawable.draw(canvas)
                        // Each star shifts the canvas right by one slot, so the next group starts
                        // where this one ended. The translation is restored only when draw ends, so
                        // the draw order decides where each group lands.
                        canvas.translate((starSize + starSpace).toFloat(), 0f)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawOutlineStar", e, "Commons")
        }
    }

    private fun drawQuarterStar(canvas: Canvas) {
        try {
            // No partial star for 0. A -1 has no resource in getResId, so nothing is drawn and the
            // canvas is not shifted.
            val drawable = if (rating!![1] != 0) {
                val resId = getResId(rating)
                if (resId != -1) Utils.getDrawable(context, resId) else null
            } else null

            if (drawable != null) {
                drawable.setBounds(0, 0, starSize, starSize)
                drawable.draw(canvas)
                // The canvas shifts only when a partial star was drawn, which keeps the next group
                // flush with the previous one.
                canvas.translate((starSize + starSpace).toFloat(), 0f)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawQuarterStar", e, "Commons")
        }
    }

    private fun getResId(rating: IntArray): Int {
        try {
            // Quarter values 1, 2 and 3 pick the quarter, half or three-quarter image, using the
            // _rtl resource when isReverse is set.
            return when (rating[1]) {
                1 -> {
                    if (isReverse) R.drawable.ic_star_quarter_rtl else R.drawable.ic_star_quarter
                }
                2 -> {
                    if (isReverse) R.drawable.ic_star_half_rtl else R.drawable.ic_star_half
                }
                3 -> {
                    if (isReverse) R.drawable.ic_star_three_quarter_rtl else R.drawable.ic_star_three_quarter
                }
                else -> -1
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getResId", e, "Commons")
            return null ?: 0
        }
    }

    private fun drawFullStar(canvas: Canvas) {
        try {
            // With zero full stars, the image is never loaded.
            val drawable = if (rating!![0] == 0) null else Utils.getDrawable(context, R.drawable.ic_star_full)
            if (drawable != null) {
                drawable.setBounds(0, 0, starSize, starSize)
                for (i in 0 until rating[0]) {
                    drawable.draw(canvas)
                    canvas.translate((starSize + starSpace).toFloat(), 0f)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("drawFullStar", e, "Commons")
        }
    }

    /**
     * Returns [full stars, quarter value, outline stars], with the outline count computed as in
     * drawOutlineStar. A score of 2.5 gives [2, 2, 2].
     */
    fun getRatingStarCount(): IntArray? {
        try {
            return intArrayOf(
                rating!![0],
                rating[1],
                5 - (rating[0] + if (rating[1] > 0) 1 else 0)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRatingStarCount", e, "Commons")
            return null
        }
    }

    private fun getAverageRating(rating: Float): IntArray? {
        try {
            // Scores at or below 0 give no filled stars, and scores at or above 5 give five full
            // stars, before any rounding.
            if (rating <= 0) {
                return intArrayOf(0, 0)
            } else if (rating >= 5) {
                return intArrayOf(5, 0)
            }

            // Truncates to tenths. For example, 2.5 gives 25, which is 2 full stars with remainder
            // 5.
            val ratingModulo = (rating * 10).toInt()
            var fullStarCount = ratingModulo / 10
            val remainder = ratingModulo % 10
            var quarterStar = 0
            // Remainder buckets: 0–1 gives no partial, 2–3 a quarter, 4–6 a half, 7–8 three
            // quarters, and 9 rounds up to a full star with -1 as marker. For example, 4.9 gives
            // 49, remainder 9, so [5, -1].
            if (remainder > 1) {
                if (remainder <= 3) {
                    quarterStar = 1
                } else if (remainder <= 6) {
                    quarterStar = 2
                } else if (remainder <= 8) {
                    quarterStar = 3
                } else {
                    fullStarCount += 1
                    quarterStar = -1
                }
            }
            return intArrayOf(fullStarCount, quarterStar)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAverageRating", e, "Commons")
            return null
        }
    }
}
