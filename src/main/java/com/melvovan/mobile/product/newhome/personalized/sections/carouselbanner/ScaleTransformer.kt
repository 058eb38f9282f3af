/*
 * Scales carousel pages by their offset from the centre. The centred page is full size, and pages
 * shrink linearly down to scaleRatio at one page away.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import kotlin.math.abs

class ScaleTransformer(scaleRatio: Float): BasePageTransformer(scaleRatio) {
    override fun transformPage(page: View, position: Float) {
        try {
            // With scaleRatio 0.8 and position 0.5, the scale is 0.8 + 0.2 * 0.5 = 0.9.
            val gradient = getScaleRatio() + (1 - getScaleRatio()) * (1 - abs(position))
            // use scaleRatio as min
            when {
                // Pages at or below -1, or above 1, match no branch and keep whatever scale they
                // last had.
                position > -1 && position < 0 -> {
                    page.scaleX = gradient
                    page.scaleY = gradient
                }

                position == 0f -> {
                    page.scaleX = 1f
                    page.scaleY = 1f
                }

                position > 0 && position <= 1 -> {
                    page.scaleX = gradient
                    page.scaleY = gradient
                }
            }
        } catch (e : Exception){
            handleException("transformPage" , e)
        }
    }
}
