/*
 * Paints the strip behind the status bar in the top-bar colour and switches the status-bar icons
 * to their light style, but only on Android 15 or above as EdgeToEdgeUtils reports it. The painter
 * installs a foreground drawable on the root view that reads the view's top padding on every draw
 * pass, so it keeps up with padding changes without being installed again. Failures during setup
 * or drawing go to HandleExceptionUtils under the tag "Checkout" instead of being thrown.
 */
package com.melvovan.mobile.prepay.checkout

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window

import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

import com.fullstory.instrumentation.FSDraw
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils

internal fun paintCancelBarStatusBarArea(rootView: View?) {
    try {
        if (rootView == null || !EdgeToEdgeUtils.isAndroid15OrAbove()) return

        // A single Paint is created per call and captured by the drawable; its colour is set again
        // from the theme on each draw.
        val paint = Paint()

        // Fills the area behind the status bar (the root view's top padding) with the top bar color
        rootView.foreground = object : Drawable(), FSDraw {
            override fun draw(canvas: Canvas) {
                try {
                    paint.color = iclColors.primaryTopBarBackground.toArgb()
                    // The top padding stands in for the status-bar height, so a padding of 0 gives
                    // a rectangle of zero height and nothing visible is drawn.
                    val statusBarHeight = rootView.paddingTop.toFloat()
                    canvas.drawRect(
                        0f,
                        0f,
                        bounds.width().toFloat(),
                        statusBarHeight,
                        paint
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("draw", e, "Checkout")
                }
            }

            // Alpha and colour filters are ignored; opacity is TRANSLUCENT because only the top
            // strip of the view is covered.
            override fun setAlpha(alpha: Int) = Unit
            override fun setColorFilter(colorFilter: ColorFilter?) = Unit
            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("paintCancelBarStatusBarArea", e, "Checkout")
    }
}

internal fun useLightStatusBarIcons(window: Window?) {
    try {
        if (!EdgeToEdgeUtils.isAndroid15OrAbove()) return
        if (window != null) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // False asks for light icons, which suit a dark background such as the top-bar colour;
            // a null window is skipped without error.
            controller.isAppearanceLightStatusBars = false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("useLightStatusBarIcons", e, "Checkout")
    }
}
