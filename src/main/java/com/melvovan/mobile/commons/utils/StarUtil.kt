/*
 * Turns a rating given as text into a star image: parseStars rounds the number up to the nearest
 * half star between 0 and 5, and getRatingDrawable maps that half-step value to one of the fixed
 * star drawables. getNewRatingDrawable skips the rounding and passes the raw float to
 * RatingStarDrawable. Each method reports exceptions through HandleExceptionUtils and returns a
 * fallback (null, or 0.0 for parseStars) instead of throwing.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.drawable.RatingStarDrawable

object StarUtil {
    // Rounds the rating up to the next half star and clamps it to 0..5
    private fun parseStars(rating: Double): Double {
        return try {
            var rate = rating
            // Only value[0], the half step 0.5, is read below.
            val value = doubleArrayOf(
                0.5,
                1.0,
                1.5,
                2.0,
                2.5,
                3.0,
                3.5,
                4.0,
                4.5,
                5.0
            )
            val `val` = rate + value[0]
            // Worked cases: 4.0 and 3.5 stay as they are in the first branch, 3.7 gives val 4.2
            // and becomes 4.0 in the second, and 3.2 gives val 3.7 and becomes 3.5 in the third.
            rate = if (rate == Math.floor(`val`) || `val` == Math.floor(`val`)) {
                rate
            } else if (rate > Math.floor(rate) && rate < Math.floor(`val`)) {
                Math.floor(`val`)
            } else {
                Math.floor(rate) + value[0]
            }
            // NaN passes every branch above and both clamps unchanged, because every comparison
            // with NaN is false; positive infinity is clamped to 5.0.
            if (rate < 0) {
                rate = 0.0
            }
            if (rate > 5) {
                rate = 5.0
            }
            rate
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("parseStars", ex, "Commons")
            return 0.0
        }
    }

    @JvmStatic fun getRatingDrawable(context: Context?, ratingStr: String?): Drawable? {
        if (context == null || ratingStr == null) {
            return null
        }
        try{
            // Unparsable text returns null here, while getNewRatingDrawable treats it as 0.
            val doubleVal = ratingStr.toDoubleOrNull() ?: return null
            val value = parseStars(doubleVal)
            var resourceId = 0
            // Exact equality works because parseStars yields half-step values from 0 to 5 or NaN;
            // NaN falls through to the final else and shows stars_0.
            resourceId = if (value == 5.0) {
                R.drawable.stars_5_0
            } else if (value == 4.5) {
                R.drawable.stars_4_half
            } else if (value == 4.0) {
                R.drawable.stars_4
            } else if (value == 3.5) {
                R.drawable.stars_3_half
            } else if (value == 3.0) {
                R.drawable.stars_3
            } else if (value == 2.5) {
                R.drawable.stars_2_half
            } else if (value == 2.0) {
                R.drawable.stars_2
            } else if (value == 1.5) {
                R.drawable.stars_1_half
            } else if (value == 1.0) {
                R.drawable.stars_1
            } else if (value == .5) {
                R.drawable.stars_half
            } else if (value == 0.0) {
                R.drawable.stars_0
            } else {
                R.drawable.stars_0
            }
            return Utils.getDrawable(context, resourceId)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("getRatingDrawable", ex, "Commons")
            return null
        }
    }

    @JvmStatic
    fun getNewRatingDrawable(context: Context?, ratingStr: String?): RatingStarDrawable? {
        // Unlike getRatingDrawable, a null or non-numeric rating is drawn as 0 instead of
        // returning null, and no rounding or clamping happens here.
        if (context == null) {
            return null
        }
        try {
            val rating = ratingStr?.toFloatOrNull() ?: 0f
            return RatingStarDrawable(context, rating)
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("getNewRatingDrawable", ex, "Commons")
            return null
        }
    }
}
