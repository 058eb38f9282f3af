/*
 * Shows a star rating either as icon-font text in two text views or as a drawable set as the
 * layout background, chosen by isNewRatingStarEnable at each setRating call. On construction it
 * inflates its layout, binds the two text views and reads optional text and textSize attributes.
 * It then fills backgroundStars with the full five-star token and applies the size. Ratings given
 * as String, Int or Double all go through the Double overload, which rounds to the nearest half
 * star with getRatingVar and maps that to an icon token. Each helper and setter catches its
 * exceptions and hands them to HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.drawable.RatingStarDrawable
import com.mikepenz.iconics.view.IconicsTextView

class CustomRatingStars : RelativeLayout {
    /**
     * This is in pixels, read from resources at construction. It is used when the XML sets no
     * textSize attribute.
     */
    private val DEFAULT_TEXT_SIZE = resources.getDimension(R.dimen.rating_stars_normal)
    private val MAX_RATING = 5.0

    /**
     * This is always in pixels: the text views get it with COMPLEX_UNIT_PX, and the drawable path
     * truncates it to Int. A rating set from the text attribute uses whatever value this holds at
     * that moment.
     */
    private var textSize: Float = DEFAULT_TEXT_SIZE
    lateinit var backgroundStars: IconicsTextView
    lateinit var ratingStars: IconicsTextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * findViewById must follow the inflate, which attaches the layout's children to this view. If
     * inflation throws, the lateinit views stay unset, and later accesses throw inside the other
     * methods' catch blocks.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        try {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.custom_rating_stars, this)

            backgroundStars = findViewById(R.id.background_stars)
            ratingStars = findViewById(R.id.rating_stars)

            attrs?.let {
                val a = context.obtainStyledAttributes(it, R.styleable.CustomRatingStars)
                val indexCount = a.indexCount
                for (i in 0 until indexCount) {
                    val attr = a.getIndex(i)
                    when {
                        // The text attribute is parsed as a number, so "3.7" becomes 3.7 and is
                        // rounded to 3.5 stars by the setRating path.
                        attr == R.styleable.CustomRatingStars_android_text -> setRating(a.getFloat(attr, 0f).toDouble())
                        // getDimensionPixelSize converts sp or dp to whole pixels, so the fraction
                        // is lost before the value is stored as Float.
                        attr == R.styleable.CustomRatingStars_android_textSize -> textSize = a.getDimensionPixelSize(attr, 0).toFloat()
                    }
                }
                // The TypedArray is released only after every index has been read.
                a.recycle()
            }

            // The background view always shows the full five-star token. Only ratingStars changes
            // with the rating.
            setBackgroundRating()
            setRatingStarsSize(textSize)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    private fun setRatingStarsSize(textSize: Float) {
        try {
            backgroundStars.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            ratingStars.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRatingStarsSize", e, "Commons")
        }
    }

    private fun setBackgroundRating() {
        try {
            backgroundStars.text = getStarsStringFromRating(MAX_RATING)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBackgroundRating", e, "Commons")
        }
    }

    fun setRating(rating: String?) {
        try {
            setRating(rating?.toDoubleOrNull())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRating", e, "Commons")
        }
    }

    fun setRating(rating: Int?) {
        try {
            setRating(rating?.toDouble())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRating", e, "Commons")
        }
    }

    fun setRating(rating: Double?) {
        try {
            // In the drawable path, both text views are hidden and a new RatingStarDrawable
            // replaces the view background. A null rating is drawn as 0, and a textSize of 42.6 is
            // passed as 42. The legacy path makes both views visible again and sets only the text.
            if (isNewRatingStarEnable()) {
                backgroundStars.visibility = View.GONE
                ratingStars.visibility = View.GONE
                val ratingFloat: Float = if (rating != null) {
                    rating.toFloat()
                } else {
                    0f
                }
                val textSizeInt: Int = textSize.toInt()
                val ratingStarDrawable = RatingStarDrawable(context, ratingFloat, textSizeInt)
                background = ratingStarDrawable
            } else {
                backgroundStars.visibility = View.VISIBLE
                ratingStars.visibility = View.VISIBLE
                ratingStars.text = getStarsStringFromRating(rating)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRating", e, "Commons")
        }
    }

    /**
     * A null rating gives an empty string. A rounded value with no matching token also gives an
     * empty string; for example, 0.2 rounds to 0.0 and 6.1 rounds to 6.0. The method returns null
     * only when an exception is caught.
     */
    private fun getStarsStringFromRating(rating: Double?): String? {
        if (rating == null) {
            return ""
        }
        try {
            var toReturn = ""

            val ratingVar = getRatingVar(rating)

            // Exact == comparisons work here because getRatingVar returns only whole numbers or
            // whole numbers plus 0.5, and both are exact in a double.
            if (ratingVar == 5.0) {
                toReturn = "{ihb-stars_50}"
            } else if (ratingVar == 4.5) {
                toReturn = "{ihb-stars_45}"
            } else if (ratingVar == 4.0) {
                toReturn = "{ihb-stars_40}"
            } else if (ratingVar == 3.5) {
                toReturn = "{ihb-stars_35}"
            } else if (ratingVar == 3.0) {
                toReturn = "{ihb-stars_30}"
            } else if (ratingVar == 2.5) {
                toReturn = "{ihb-stars_25}"
            } else if (ratingVar == 2.0) {
                toReturn = "{ihb-stars_20}"
            } else if (ratingVar == 1.5) {
                toReturn = "{ihb-stars_15}"
            } else if (ratingVar == 1.0) {
                toReturn = "{ihb-stars_10}"
            } else if (ratingVar == 0.5) {
                toReturn = "{ihb-stars_05}"
            }

            return toReturn
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStarsStringFromRating", e, "Commons")
        }
        return null
    }

    /**
     * The fractional part picks the result: below 0.25 rounds down, 0.25 to 0.749 becomes .5, and
     * anything above 0.749 rounds up. For example, 3.2 gives 3.0, 3.3 gives 3.5 and 3.76 gives
     * 4.0.
     */
    private fun getRatingVar(ratingVar: Double): Double {
        try {
            var ratingVar = ratingVar

            if (ratingVar >= (Math.floor(ratingVar) + 0.25) && ratingVar <= (Math.floor(ratingVar) + 0.749)) {
                ratingVar = Math.floor(ratingVar) + 0.5
            } else if (ratingVar > (Math.floor(ratingVar) + 0.749)) {
                ratingVar = Math.floor(ratingVar) + 1
            } else {
                ratingVar = Math.floor(ratingVar)
            }

            return ratingVar
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRatingVar", e, "Commons")
        }
        return 0.0
    }

    /**
     * The enabled state is passed to direct children only, so nested views inside them are not
     * changed here.
     */
    override fun setEnabled(enabled: Boolean) {
        try {
            super.setEnabled(enabled)
            val childCount = childCount
            for (i in 0 until childCount) {
                 getChildAt(i).isEnabled = enabled
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setEnabled", e, "Commons")
        }
    }
}
