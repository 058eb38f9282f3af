/*
 * Flips the boolean held in the given MutableState, so true becomes false and false becomes true.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.MutableState

@Suppress("NOTHING_TO_INLINE")
inline fun toggleFlipEnabled(
  isEnabled: MutableState<Boolean>
) {
  isEnabled.value = !isEnabled.value
}
