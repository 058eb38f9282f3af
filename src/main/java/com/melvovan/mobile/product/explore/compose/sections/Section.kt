/*
 * Describes an explore screen section: an optional id, a composable view given an action handler,
 * a visibility state and a lifecycle callback, with defaults that report exceptions under
 * "Product".
 */
package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler

interface Section {
    val id: String?

    @Composable
    fun SectionView(handler: ActionHandler)

    /**
     * Each read returns a new state holding true, so sections stay visible unless they override
     * this; an exception yields null.
     */
    val visibleState: State<Boolean>?
        get() {
            try {
                return mutableStateOf(true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getVisibleState", e, "Product")
                return null
            }
        }

    /**
     * Does nothing unless an implementation overrides it.
     */
    fun onLifecycleEventChanged(event: Lifecycle.Event) {
        try {
            // no-op by default
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleEventChanged", e, "Product")
        }
    }
}
