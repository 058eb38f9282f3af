/*
 * Supplies a base activity that recolours the toolbar with the prepay header colour and lays the
 * screen out edge to edge, plus a helper that walks a context chain back to its activity. onCreate
 * runs the parent's setup first and then setupEdgeToEdge, which hands the parent of the main
 * coordinator layout, the app bar and the bottom navigation view to setupEdgeToEdgeWithIME with
 * consumeInsets on. Each method catches its own exceptions and passes them to HandleExceptionUtils
 * under the tag "Checkout".
 */
package com.melvovan.mobile.prepay.checkout

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.base.setupEdgeToEdgeWithIME
import com.melvovan.mobile.prepay.R

open class CheckoutActivity : BaseCenterTitleWithoutBottomNavActivity() {
    override  fun setToolBarTitle(title: String) {
        try {
            super.setToolBarTitle(title)
            // The header colour goes onto the action bar background and any custom view, and
            // elevation is set to 0 so no shadow shows. When there is no action bar, every step is
            // skipped.
            val customColor = getColor(com.melvovan.mobile.prepay.R.color.HeaderColorPrimary)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(customColor))
            supportActionBar?.elevation = 0f
            supportActionBar?.customView?.setBackgroundColor(
                customColor
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setToolBarTitle", e, "Checkout")
        }
    }

    override  fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // This call shares a try block with super.onCreate, so if the parent throws,
            // edge-to-edge setup does not run.
            setupEdgeToEdge()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override  fun setupEdgeToEdge() {
        try {
            val mainView = findViewById<View>(R.id.main_coordinator_layout)
            // If main_coordinator_layout is missing, or its parent is not a View, null is passed
            // on as the root.
            val grantParent = mainView?.parent as? View
            setupEdgeToEdgeWithIME(grantParent, findViewById(R.id.app_bar), bottomNavigationView, consumeInsets = true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupEdgeToEdge", e, "Checkout")
        }
    }
}

/**
 * Follows baseContext through ContextWrapper layers until it finds an Activity. For example, a
 * theme wrapper around an Activity returns that Activity after one step, and a chain that ends in
 * a context which is not a wrapper returns null.
 */
internal fun Context.findActivity(): Activity? {
    try {
        if (this is Activity) return this
        var currentContext = this
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) return currentContext
            currentContext = currentContext.baseContext
        }
        return null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findActivity", e, "Checkout")
        return null
    }

}
