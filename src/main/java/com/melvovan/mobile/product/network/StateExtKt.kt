/*
 * Runs a suspend block in the activity's lifecycleScope; repeatOnLifecycle starts it each time the
 * lifecycle reaches state (default CREATED) and cancels it when the lifecycle drops below.
 */
@file:JvmName("StateExtKt")

package com.melvovan.mobile.product.network

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun FragmentActivity.onActive(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend FragmentActivity.() -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            block()
        }
    }
}
