/*
 * Draws a horizontal row of five star images that holds a rating. A star tap or a setStarValue
 * call goes through onRatingValueChanged. That method fills the stars up to the value, sets a
 * colour and a label, and reports them to the listener. A tap then also calls onStarSelected. The
 * same StarValue object is changed and passed on every time, so a listener that keeps it sees
 * later ratings.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R

class MelvovanStarBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var onStarValueChangedListener: OnStarValueChangedListener? = null

    /**
     * Colour and label stay -1 until a rating of 1 or more is first applied.
     */
    private val starValue: StarValue = StarValue(-1, -1, 1)

    init {
        orientation = HORIZONTAL
        for (i in 0 until 5) {
            val starImage = ImageView(context)
            // The same attributes are read again for each star; the TypedArray must be recycled,
            // as it is below.
            val a = context.obtainStyledAttributes(attrs, R.styleable.MelvovanStarBar)
            val width =
                a.getDimensionPixelSize(R.styleable.MelvovanStarBar_starSize, NonBusinessUtils.dip2px(context, 40f))
            val margin =
                a.getDimensionPixelOffset(R.styleable.MelvovanStarBar_starSpace, NonBusinessUtils.dip2px(context, 16f))
            // When setListener is false, the stars ignore taps and the rating changes only through
            // setStarValue.
            val setListener = a.getBoolean(R.styleable.MelvovanStarBar_setListener, true)

            a.recycle()
            val layoutParams = LayoutParams(width, width)
            starImage.layoutParams = layoutParams
            starImage.setBackgroundResource(R.drawable.ic_star_outline)
            // The margin goes before stars two to five only, so the row has no leading gap.
            if (i >= 1) {
                layoutParams.setMarginStart(margin)
            }
            if (setListener) {
                starImage.setOnClickListener {
                    // i counts from zero, so tapping the third star gives a rating of 3.
                    val ratingValue = i + 1
                    try {
                        onRatingValueChanged(context, ratingValue)
                        // This runs after onStarValueChanged and receives the same, already
                        // updated object.
                        onStarValueChangedListener?.onStarSelected(starValue)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("_init_\$lambda\$0", ex, "Product")
                    }
                }
            }
            this.addView(starImage)
        }
    }

    fun setOnStarValueChangedListener(onStarValueChangedListener: OnStarValueChangedListener) {
        try {
            this.onStarValueChangedListener = onStarValueChangedListener
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setOnStarValueChangedListener", ex, "Product")
        }
    }

    fun setStarValue(value: Int) {
        try {
            onRatingValueChanged(context, value)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setStarValue", ex, "Product")
        }
    }

    private fun onRatingValueChanged(context: Context, value: Int) {
        try {
            // starIndex takes the value as given, even when it is outside 1 to 5.
            starValue.starIndex = value
            var index = 0
            // If the value is above the child count (for example 7), the stars are left unchanged
            // and index stays 0. For 3, stars one to three turn full, the other two outlined, and
            // index becomes 3.
            this.takeIf { childCount >= value }?.let { parentView ->
                index = 0
                for (i in 0 until parentView.childCount) {
                    val starImage = parentView.getChildAt(i)
                    if (i < value) {
                        (getChildAt(i) as? ImageView)?.apply {
                            this.background = Utils.getDrawable(context, R.drawable.ic_star_full)
                        }
                        index++
                    } else {
                        (getChildAt(i) as? ImageView)?.apply {
                            this.background =
                                Utils.getDrawable(context, R.drawable.ic_star_outline)
                        }
                    }
                }
            }
            // The limit keeps index - 1 inside the five labels below.
            index = index.coerceAtMost(5)

            val starRecords = intArrayOf(
                R.string.ids_lbl_poor,
                R.string.ids_lbl_fair,
                R.string.ids_lbl_average,
                R.string.ids_lbl_good,
                R.string.ids_lbl_great
            )
            // An index of 0 leaves the previous colour and label in place; for example,
            // setStarValue(0) after a 4 keeps the Good label with starIndex 0.
            if (index > 0) {
                // Every rating from 1 to 5 gets the same colour.
                starValue.colorRes = NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
                starValue.stringRes = starRecords[index - 1]
            }
            onStarValueChangedListener?.onStarValueChanged(starValue)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onRatingValueChanged", ex, "Product")
        }
    }

    /**
     * Both callbacks receive the bar's single shared StarValue.
     */
    interface OnStarValueChangedListener {
        fun onStarSelected(starValue: StarValue)
        fun onStarValueChanged(starValue: StarValue)
    }

    /**
     * Mutable so the bar can update one instance in place.
     */
    data class StarValue(
        var starIndex: Int,
        var colorRes: Int,
        var stringRes: Int
    )
}
