/*
 * Resolves a theme attribute to a drawable resource and sets it as the view's background or
 * foreground. Both functions take the same path: resolveAttribute with reference resolution, then
 * ContextCompat.getDrawable on the resolved resourceId. Any failure on the way is passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.ext

import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils

fun View.setRippleEffect(effectRes: Int) {
    try {
        val effectValue = TypedValue()
        // effectRes is an attribute id, not a drawable id. With resolveRefs set to true,
        // resourceId names the drawable the theme finally points to.
        context.theme.resolveAttribute(
            effectRes,
            effectValue, true
        )
        background =
            ContextCompat.getDrawable(context, effectValue.resourceId)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setRippleEffect", e, "Product")
    }
}


/**
 * Same as setRippleEffect, but the drawable goes on the foreground, so the existing background
 * stays in place.
 */
fun View.setForegroundRippleEffect(effectRes: Int) {
    try {
        val effectValue = TypedValue()
        context.theme.resolveAttribute(
            effectRes,
            effectValue, true
        )
        foreground =
            ContextCompat.getDrawable(context, effectValue.resourceId)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setForegroundRippleEffect", e, "Product")
    }
}
