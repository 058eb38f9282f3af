/*
 * Flips a shared boolean state each time it is invoked, so successive calls alternate it.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 翻转切换的suspend函数
 */
class FlipToggleAction(private val isEnabled: MutableState<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        isEnabled.value = !isEnabled.value
    }
}
