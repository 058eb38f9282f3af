/*
 * Connects a composable to the Android lifecycle. One LifecycleEventObserver is added to the
 * current owner's lifecycle when the composable enters the composition. It is removed when the
 * composable leaves or the owner changes. Each callback is read through rememberUpdatedState, so
 * the observer, built once per owner, calls the latest lambdas. A null callback makes its event do
 * nothing.
 */
package com.melvovan.mobile.prepay.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls the given callbacks on the lifecycle events of the current LifecycleOwner while this
 * composable is in the composition. The latest lambdas are used, not the ones of the first call.
 */
@Composable
fun LifecycleEffect(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val create = rememberUpdatedState(onCreate)
    val start = rememberUpdatedState(onStart)
    val resume = rememberUpdatedState(onResume)
    val pause = rememberUpdatedState(onPause)
    val stop = rememberUpdatedState(onStop)
    val destroy = rememberUpdatedState(onDestroy)
    // The only key is the owner, so new lambdas do not re-register the observer, while a new owner
    // swaps the old observer for a fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> create.value?.invoke()
                Lifecycle.Event.ON_START -> start.value?.invoke()
                Lifecycle.Event.ON_RESUME -> resume.value?.invoke()
                Lifecycle.Event.ON_PAUSE -> pause.value?.invoke()
                Lifecycle.Event.ON_STOP -> stop.value?.invoke()
                Lifecycle.Event.ON_DESTROY -> destroy.value?.invoke()
                else -> Unit
            }
        }
        // Adding an observer to a lifecycle that is already started replays the events it missed,
        // so onCreate, onStart and onResume can run at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
