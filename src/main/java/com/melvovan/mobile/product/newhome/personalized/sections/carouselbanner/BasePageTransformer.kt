/*
 * Holds a mutable scale ratio for a ViewPager page transformer whose transformPage subclasses
 * supply; EndlessViewPager reads the ratio to compute negative page margins and to resize the
 * pages next to the current one.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.viewpager.widget.ViewPager

import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class BasePageTransformer(private var scaleRatio: Float) : ViewPager.PageTransformer {
    
    fun getScaleRatio(): Float  {
        return try {
            scaleRatio
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScaleRatio", e, "Product")
            0f
        }
    }
    
    fun setScaleRatio(value: Float) {
        try {
            scaleRatio = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setScaleRatio", e, "Product")
        }
    }
    
}
