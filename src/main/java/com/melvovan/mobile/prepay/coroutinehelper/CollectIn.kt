/*
 * Collects a flow in a lifecycle owner's scope only while the owner is at least in minActiveState,
 * and returns the launched Job.
 */
package com.melvovan.mobile.prepay.coroutinehelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job {
    // Cancelling the returned Job stops collection for good, and so does destruction of the owner.
    return owner.lifecycleScope.launch {
        // Collection restarts each time the owner reaches minActiveState
        owner.repeatOnLifecycle(minActiveState) {
            collect(action)
        }
    }
}
