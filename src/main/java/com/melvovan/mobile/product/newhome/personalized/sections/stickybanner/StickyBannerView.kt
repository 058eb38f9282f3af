/*
 * Hosts the sticky banner section as a FrameLayout whose companion holds static helpers that style
 * its child views. Second-banner colours come from fixed default constants, not banner data, while
 * the first banner's icon is loaded with Glide and tinted from the banner's iconColor. Each helper
 * takes nullable views and reports its own exceptions to HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.stickybanner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.commons.views.customview.legacy.TriangleSpiltView

/**
 * The root view of the sticky banner section layout (section_new_sticky_banner); the drawing
 * helpers are in its companion.
 */
class StickyBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_BACKGROUND_COLOR = "#F7F8F7"
        const val DEFAULT_FONT_COLOR = "#333333"
        /**
         * Returns null rather than throwing when Color.parseColor rejects the string, so callers
         * can fall back with the elvis operator.
         */
        fun parseColor(color: String) = try {
            Color.parseColor(color)
        } catch (e: Exception) {
            null
        }

        fun setSecondBannerBackgroundColor(backgroundView: View?, triView: TriangleSpiltView?) {
            try {
                // One parsed value is applied to both the background and the triangle's right
                // side, so the two always share the colour.
                with(parseHtmlColorToAndroidColorInt(DEFAULT_BACKGROUND_COLOR)) {
                    backgroundView?.setBackgroundColor(this)
                    triView?.setRightColor(this)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSecondBannerBackgroundColor", e, "Product")
            }
        }

        fun setSecondBannerFontColor(tvDescription: TextView?) {
            try {
                tvDescription?.setTextColor(parseHtmlColorToAndroidColorInt(DEFAULT_FONT_COLOR))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSecondBannerFontColor", e, "Product")
            }
        }

        fun setIconForFirstBanner(
            imageView: AppCompatImageView?,
            banner: StickyBanner
        ) {
            try {
                // Inside the block imageView, url and color are non-null. The image is requested
                // before the colour is checked, so an unparsable colour still starts a load but
                // then hides the view.
                ifAllNotNull(imageView, banner.iconUrl, banner.iconColor) { imageView, url, color ->
                    try {
                        Glide.with(imageView).asBitmap().load(url).into(imageView)
                        val iconColor = parseColor(color) ?: run {
                            // return@ifAllNotNull leaves only the lambda, skipping the VISIBLE and
                            // tint steps below.
                            imageView.visibility = View.GONE
                            return@ifAllNotNull
                        }
                        imageView.visibility = View.VISIBLE
                        imageView.imageTintList = ColorStateList.valueOf(iconColor)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setIconForFirstBanner\$lambda\$0", e, "Product")
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setIconForFirstBanner", e, "Product")
            }
        }
    }
}
