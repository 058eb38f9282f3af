/*
 * Zero-argument action that calls the view model's onEditBtnClicked with a fixed false, whatever
 * value EditCallback received. Any Exception is caught and handed to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class EditToggle(private val fragment: CartFragmentICL) : Function0<Unit> {
    override fun invoke() {
        try {
            perform()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    fun perform() {
        try {
            fragment.viewModel.onEditBtnClicked(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
