package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR

class AltFlowAddressFormActivity : AddressFormActivity() {
    override fun createFragment(): AddressFormFragmentR {
        // The base activity needs a fragment: newInstance gives null only when building it threw,
        // and then the fragment is built directly.
        return AltFlowAddressFormFragment.newInstance() ?: AltFlowAddressFormFragment()
    }
}
