/*
 * Size-change callback that raises a shared height state to the tallest height reported so far.
 * The height only grows.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ICLSelectableChipsHeightUpdater(
    private val height: MutableIntState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val newHeight = size.height
        try {
            // For example, reports of 40 and then 32 leave 40, and a later 48 raises it to 48.
            if (newHeight > height.intValue) height.intValue = newHeight
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke-ozmzZPI", e, "MyAccount")
        }
    }
}
