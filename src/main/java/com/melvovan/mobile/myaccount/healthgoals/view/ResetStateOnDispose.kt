/*
 * Returned from a DisposableEffect, it resets the view model's state when that effect is disposed.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import androidx.compose.runtime.DisposableEffectResult
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalViewModel

/**
 * 重置状态的DisposableEffect回调
 */
class ResetStateOnDispose(
    private val viewModel: HealthGoalViewModel
) : DisposableEffectResult {
    override fun dispose() {
        try {
            viewModel.resetState()
        } catch (e: Exception) {
            // Any Exception from the reset is reported here and does not escape dispose.
            HandleExceptionUtils.handleException("dispose", e, "MyAccount")
        }
    }
}
