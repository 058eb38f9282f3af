/*
 * Applies edge-to-edge inset handling to classic Views, windows and Compose modifiers, and every
 * adjustment is gated behind isAndroid15OrAbove. The View helpers record each target's padding
 * once. They then install a window-insets listener that adds the current system bar or keyboard
 * inset to that base on each dispatch, so repeated dispatches never stack padding. The window
 * helpers pick bar icon appearance from the night-mode bits of a Configuration, and the Compose
 * extensions append inset padding modifiers. Each entry point catches exceptions, passes them to
 * HandleExceptionUtils and falls back to doing nothing, false or the unchanged receiver.
 */
package com.melvovan.mobile.commons.utils

import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Edge-to-Edge utilities for Android 15+ window insets handling
 */
object EdgeToEdgeUtils {

    /**
     * Check if device is running Android 15 or above
     */
    @JvmStatic
    fun isAndroid15OrAbove(): Boolean {
        // Any exception from the delegated check is reported and treated as not Android 15, so
        // every caller then skips its edge-to-edge work.
        return try {
            // Delegates to the package-level check in CommonUtils
            com.melvovan.mobile.commons.utils.isAndroid15OrAbove()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "isAndroid15OrAbove",
                exception = e,
                moduleName = "Commons"
            )
            false
        }
    }

    /**
     * Disable navigation bar contrast enforcement
     */
    fun Window.disableNavigationBarContrast() {
        // This is a member extension of the object, so callers need EdgeToEdgeUtils in scope
        // (inside it or via with) to use it, and unlike its siblings it has no JvmStatic entry
        // point.
        try {
            if (isAndroid15OrAbove()) {
                // Stops the system from drawing its own contrast scrim behind the navigation bar,
                // so app content under the bar is shown as drawn.
                isNavigationBarContrastEnforced = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "disableNavigationBarContrast",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Apply bottom padding for navigation bar
     */
    @JvmStatic
    fun applyBottomPadding(view: View?, isEnabled: Boolean = true) {
        try {
            // A null view is a silent no-op and no listener is installed.
            if (view == null) return
            
            if (isEnabled && isAndroid15OrAbove()) {
                // Captured once at registration so every dispatch computes from the same base;
                // e.g. base 16 px and a 48 px navigation bar give 64 px on the first and every
                // later dispatch instead of growing to 112.
                val originalPadding = view.paddingBottom
                // Call once per view: this replaces any insets listener already on the view, and a
                // second call would re-read paddingBottom after the first listener may already
                // have added the inset.
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    try {
                        val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                        val newPadding = originalPadding + navBarInsets.bottom
                        
                        // Only update if padding actually changed
                        if (v.paddingBottom != newPadding) {
                            v.updatePadding(bottom = newPadding)
                        }
                        // Insets are returned unconsumed so child views still receive them.
                        insets
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            methodName = "applyBottomPadding\$lambda\$0",
                            exception = e,
                            moduleName = "Commons"
                        )
                        // On failure the insets are returned unchanged.
                        insets
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "applyBottomPadding",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Apply top and bottom padding for both status bar and navigation bar
     */
    @JvmStatic
    fun applyTopBottomPadding(rootView: View?, topView: View?, bottomView: View?, isEnabled: Boolean = true) {
        try {
            // Only the root view is required; either padded view may be null and is then skipped,
            // with its base padding taken as 0.
            if (rootView == null) return
            
            if (isEnabled && isAndroid15OrAbove()) {
                val originalTopPadding = topView?.paddingTop ?: 0
                val originalBottomPadding = bottomView?.paddingBottom ?: 0
                
                // The listener sits on the root but pads topView and bottomView, which need not be
                // the root, and it replaces any listener already set on the root.
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                    try {
                        // systemBars combines status, navigation and caption bars; e.g. 24 px top
                        // and 48 px bottom insets on 8 px base padding give 32 px top and 56 px
                        // bottom.
                        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        
                        val newTopPadding = originalTopPadding + systemBarsInsets.top
                        val newBottomPadding = originalBottomPadding + systemBarsInsets.bottom
                        
                        topView?.let { view ->
                            // Only update if padding actually changed
                            if (view.paddingTop != newTopPadding) {
                                view.updatePadding(top = newTopPadding)
                            }
                        }
                        
                        bottomView?.let { view ->
                            // Only update if padding actually changed
                            if (view.paddingBottom != newBottomPadding) {
                                view.updatePadding(bottom = newBottomPadding)
                            }
                        }
                        
                        // Returned unconsumed so descendants can still apply the same insets.
                        insets
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            methodName = "applyTopBottomPadding\$lambda\$0",
                            exception = e,
                            moduleName = "Commons"
                        )
                        insets
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "applyTopBottomPadding",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Apply top and bottom padding with IME (keyboard) support
     */
    @JvmStatic
    fun applyTopBottomPaddingWithIME(rootView: View?, topView: View?, bottomView: View?, isEnabled: Boolean = true) {
        try {
            if (rootView == null) return
            
            if (isEnabled && isAndroid15OrAbove()) {
                val originalTopPadding = topView?.paddingTop ?: 0
                val originalBottomPadding = bottomView?.paddingBottom ?: 0
                
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                    try {
                        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                        
                        // Bottom padding: IME height while the keyboard is shown, otherwise system bar height
                        val bottomInset = if (imeInsets.bottom <= 0) systemBarsInsets.bottom else imeInsets.bottom
                        
                        val newTopPadding = originalTopPadding + systemBarsInsets.top
                        // E.g. base 8 px with a 48 px navigation bar and an 800 px keyboard gives
                        // 808 px while typing and 56 px once the keyboard closes and its inset
                        // drops to 0.
                        val newBottomPadding = originalBottomPadding + bottomInset
                        
                        topView?.let { view ->
                            // Only update if padding actually changed
                            if (view.paddingTop != newTopPadding) {
                                view.updatePadding(top = newTopPadding)
                            }
                        }
                        
                        bottomView?.let { view ->
                            // Only update if padding actually changed
                            if (view.paddingBottom != newBottomPadding) {
                                view.updatePadding(bottom = newBottomPadding)
                            }
                        }
                        
                        insets
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            methodName = "applyTopBottomPaddingWithIME\$lambda\$0",
                            exception = e,
                            moduleName = "Commons"
                        )
                        insets
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "applyTopBottomPaddingWithIME",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Adjust navigation bar contrast
     */
    @JvmStatic
    fun adjustNavigationBarContrast(window: Window?, configuration: Configuration) {
        try {
            // A null window or an older device leaves bar appearance unchanged.
            if (isAndroid15OrAbove() && window != null) {
                // Masks uiMode down to its night bits, so both UI_MODE_NIGHT_NO and
                // UI_MODE_NIGHT_UNDEFINED count as light mode.
                val isDarkMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                // A new controller wrapper is built on each call; nothing is cached between calls.
                val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
                // Light appearance means dark navigation bar icons, so dark mode yields light
                // icons and light mode yields dark icons.
                windowInsetsController.isAppearanceLightNavigationBars = !isDarkMode
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "adjustNavigationBarContrast",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Adjust status bar contrast
     */
    @JvmStatic
    fun adjustStatusBarContrast(window: Window?, configuration: Configuration) {
        try {
            if (isAndroid15OrAbove() && window != null) {
                val isDarkMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
                // Same rule for status bar icons: dark icons in light mode, light icons in dark
                // mode.
                windowInsetsController.isAppearanceLightStatusBars = !isDarkMode
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "adjustStatusBarContrast",
                exception = e,
                moduleName = "Commons"
            )
        }
    }

    /**
     * Helper extension for conditional modifier in Compose
     */
    fun Modifier.navigationBarsPaddingIf(condition: Boolean = true): Modifier {
        return try {
            if (condition && isAndroid15OrAbove()) {
                // Appends to the existing chain instead of replacing it; when skipped or on
                // failure the receiver itself is returned so the chain stays intact.
                then(Modifier.navigationBarsPadding())
            } else {
                this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "navigationBarsPaddingIf",
                exception = e,
                moduleName = "Commons"
            )
            this
        }
    }

    /**
     * Helper extension for IME modifier in Compose
     */
    fun Modifier.imePaddingIf(condition: Boolean = true): Modifier {
        return try {
            if (condition && isAndroid15OrAbove()) {
                // Same gating as navigationBarsPaddingIf, but the padding follows the keyboard
                // height while it is shown.
                then(Modifier.imePadding())
            } else {
                this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "imePaddingIf",
                exception = e,
                moduleName = "Commons"
            )
            this
        }
    }
}
