/*
 * Inflates the checkout web view binding through the three-argument inflate signature, so it can
 * serve wherever a binding factory function is expected. An inflation failure is reported and
 * yields null instead of throwing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.databinding.CheckoutComposableWebviewBinding

internal object TabbyInfoDialogInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CheckoutComposableWebviewBinding?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): CheckoutComposableWebviewBinding? = try {
        CheckoutComposableWebviewBinding.inflate(inflater, parent, attachToParent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Checkout")
        null
    }
}
