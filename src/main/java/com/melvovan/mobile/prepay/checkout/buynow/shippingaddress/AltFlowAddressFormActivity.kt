package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR

class AltFlowAddressFormActivity : AddressFormActivity() {
    override fun createFragment(): AddressFormFragmentR? {
        return try {
            // Null from newInstance passes through, so the base activity may receive no fragment.
            AltFlowAddressFormFragment.newInstance()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFragment", e, "Checkout")
            null
        }
    }
}
