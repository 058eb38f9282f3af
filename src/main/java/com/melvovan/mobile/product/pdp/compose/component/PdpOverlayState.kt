/*
 * Holds two Compose-observable visibility flags, one for the sticky tabs and one for the
 * standalone back-to-top button, and both start false. Every read and write is wrapped so that an
 * exception goes to HandleExceptionUtils under the "Product" tag with a per-accessor name. A
 * failed read yields false, and a failed write is only reported.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Composables reading these properties recompose when the snapshot state underneath changes.
 */
@Stable
class PdpOverlayState {
    private val stickyTabsVisibleState = mutableStateOf(false)
    private val standaloneBackToTopVisibleState = mutableStateOf(false)

    var stickyTabsVisible: Boolean
        get() =
            try {
                stickyTabsVisibleState.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getStickyTabsVisible", e, "Product")
                false
            }
        set(value) {
            try {
                stickyTabsVisibleState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setStickyTabsVisible", e, "Product")
            }
        }

    var standaloneBackToTopVisible: Boolean
        get() =
            try {
                standaloneBackToTopVisibleState.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getStandaloneBackToTopVisible", e, "Product")
                false
            }
        set(value) {
            try {
                standaloneBackToTopVisibleState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setStandaloneBackToTopVisible", e, "Product")
            }
        }
}
