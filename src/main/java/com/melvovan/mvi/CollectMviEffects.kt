/*
 * Collects a flow of one-time effects in Compose only while the lifecycle is at least STARTED and
 * passes each effect to onEffect. Collection stops below STARTED and resumes when the lifecycle
 * returns to it, and it restarts only when effects or lifecycle change.
 */
package com.melvovan.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <UiEffect> CollectMviEffects(
    effects: Flow<UiEffect>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    onEffect: (UiEffect) -> Unit,
) {
    // Always dispatch to the most recent callback without restarting collection
    val latestOnEffect by rememberUpdatedState(onEffect)
    LaunchedEffect(effects, lifecycle) {
        // Effects emitted while the lifecycle is stopped are not delivered here.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            effects.collect { effect ->
                latestOnEffect(effect)
            }
        }
    }
}
