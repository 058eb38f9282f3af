/*
 * Lets a composable react to lifecycle events of the current LocalLifecycleOwner: it registers an
 * observer that forwards each event to onEvent, and it removes that observer when the effect is
 * disposed.
 */
package com.melvovan.mobile.product.compose.search.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils

@Composable
fun OnLifecycleEvent(vararg keys: Any?, onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // A change in any key or in the owner disposes the old observer and registers a new one.
    // onEvent is captured when the effect starts, so a new lambda takes effect only after such a
    // change.
    DisposableEffect(*keys, lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event ->
            onEvent(owner, event)
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            try {
                lifecycleOwner.lifecycle.removeObserver(observer)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("dispose", e, "Product")
            }
        }
    }
}
