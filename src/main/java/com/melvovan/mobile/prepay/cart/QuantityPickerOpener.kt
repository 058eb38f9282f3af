/*
 * Click callback that opens the quantity picker by setting the shared showPickerPopup state to
 * true. ProductQuantityPopup receives the same state.
 */
package com.melvovan.mobile.prepay.cart

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

private class QuantityPickerOpener(private val showPickerPopup: MutableState<Boolean>) : () -> Unit {
                override fun invoke() {
                    try {
                        showPickerPopup.value = true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
            }
