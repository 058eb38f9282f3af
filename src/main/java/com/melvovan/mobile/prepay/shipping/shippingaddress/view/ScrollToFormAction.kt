/*
 * Smoothly scrolls the address container to the target y, which is the given field's top plus
 * addressFormLl's top. For example, 120 + 300 = 420. This is the container offset when the field
 * is a direct child of addressFormLl.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.widget.FrameLayout

import com.melvovan.aop.plugin.HandleExceptionUtils

class ScrollToFormAction(private val fragment: AddressFormFragmentR, private val text: FrameLayout) : Function0<Unit> {
    override fun invoke() {
        try {
            fragment.viewBinding.addressContainer.smoothScrollTo(0, text.top + fragment.viewBinding.addressFormLl.top)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
