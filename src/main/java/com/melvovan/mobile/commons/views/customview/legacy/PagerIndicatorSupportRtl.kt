package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.daimajia.slider.library.Indicators.PagerIndicator
import java.util.Locale

/**
 * Slider page indicator that follows right-to-left locales: there the dots are mirrored, so the
 * first page's dot is on the right, matching the slide direction.
 */
class PagerIndicatorSupportRtl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PagerIndicator(context, attrs) {

    init {
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            scaleX = -1f
        }
    }
}
