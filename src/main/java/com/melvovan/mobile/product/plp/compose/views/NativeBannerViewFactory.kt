/*
 * Builds the FrameLayout for a native banner carousel as a view factory function. invoke sizes the
 * frame from the screen width, inflates the banner layout with the frame as its parent, passes the
 * banner list to it and stops the slider's automatic cycling.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvovan.mobile.commons.views.customview.legacy.CustomSliderLayout
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.LayoutPlpNativeBannerBinding

internal class NativeBannerViewFactory(
    private val context: Context,
    private val data: List<HomeBannerV3>
) : Function1<Context, FrameLayout> {
    /**
     * The Context argument is unused; every view is built from the constructor's context.
     */
    override fun invoke(it: Context): FrameLayout {
        // On a 1080-pixel-wide screen the height is 1080 * 156 / 375 = 449 pixels, with integer
        // division dropping the fraction.
        val frameLayout = FrameLayout(context).apply {
            // Banner keeps a 375:156 aspect ratio relative to the screen width
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.displayMetrics.widthPixels * 156 / 375
            )
        }
        val binding = LayoutPlpNativeBannerBinding
            .inflate(LayoutInflater.from(context), frameLayout)
        binding?.nativePlpBanners?.setData(this@NativeBannerViewFactory.data, null)
        (binding?.nativePlpBanners?.findViewById<View>(R.id.slider) as? CustomSliderLayout)?.stopAutoCycle()
        return frameLayout
    }
}
