package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that flips the enabled state, which starts the next flip animation. */
class FlipToggle(private val isEnabled: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Each call inverts the flag once, so two calls return it to its starting value.
            isEnabled.value = !isEnabled.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
