/*
 * Suspending helper that inverts a shared Boolean state. Exceptions are reported under the
 * Checkout tag instead of being thrown.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.runtime.MutableState

import com.melvovan.aop.plugin.HandleExceptionUtils

suspend fun toggleFlip(isEnabled: MutableState<Boolean>) {
    try{
        isEnabled.value = !isEnabled.value
    }catch (e:Exception){
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
