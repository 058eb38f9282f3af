/*
 * Sets the shared Compose state that asks for the leave-confirmation dialog; repeated calls leave
 * it true.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.compose.runtime.MutableState

internal suspend fun requestConfirmLeave(
    showConfirmLeaveDialog: MutableState<Boolean>,
) {
    showConfirmLeaveDialog.value = true
}
