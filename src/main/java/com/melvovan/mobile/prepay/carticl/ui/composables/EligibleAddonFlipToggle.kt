/*
 * Inverts a shared boolean state each time it is invoked, as a suspend function that ignores the
 * CoroutineScope it receives.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class EligibleAddonFlipToggle(
    private val isEnabled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isEnabled.value = !isEnabled.value
    }
}
