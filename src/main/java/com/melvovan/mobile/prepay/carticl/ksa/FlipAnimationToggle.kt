/*
 * Inverts the shared flag, so the flip animation turns on or off with each call.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.MutableState

internal suspend fun toggleFlipAnimation(isEnabledDelegate: MutableState<Boolean>) {
    isEnabledDelegate.value = !isEnabledDelegate.value
}
