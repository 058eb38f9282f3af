/*
 * Click callback that opens the quantity popup by setting the shared flag to true. Any exception
 * from that write goes to the handler instead of propagating.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

class ShowPickerPopupAction(private val showPickerPopup: MutableState<Boolean>) : () -> Unit {

  override operator fun invoke() {
    try {
      showPickerPopup.value = true
    } catch (exception: Exception) {
      HandleExceptionUtils.handleException("invoke", exception)
    }
  }
}
