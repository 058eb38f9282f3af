/*
 * Sets up a slider for a given banner count. Fewer than two banners get a transformer that does
 * nothing and a hidden indicator. Two or more get the default preset transformer, auto-rotation
 * with the shared delays and a visible indicator.
 */
package com.melvovan.mobile.content.catalog.legacy.home.view

import android.view.View

import com.daimajia.slider.library.Indicators.PagerIndicator
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.Transformers.BaseTransformer
import com.melvovan.aop.plugin.HandleExceptionUtils

fun SliderLayout.startRotation(numberOfBanners: Int) {
    try {
        // Zero and negative counts also take this branch.
        if (numberOfBanners < 2) {
            // a single banner gets a no-op transformer and no indicator
            setPagerTransformer(false, object : BaseTransformer() {
                override fun onTransform(view: View, v: Float) {
                    try {

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onTransform", e, "Product")
                    }

                }
            })
            setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible)
        } else {
            setPresetTransformer(SliderLayout.Transformer.Default.ordinal)
            startAutoCycle(BANNER_AVERAGE_DELAY_MS.toLong(), BANNER_CLICKED_DELAY_MS.toLong(), true)
            setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("startRotation", e, "Product")
    }
}
