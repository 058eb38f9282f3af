package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class AltFlowAddressBookFragment : AddressBookFragment() {
    // Shared with the host activity so every screen of the flow uses the same view model.
    private val shippingAddressViewModelLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        // Scoped to the activity, so the lazy value must not be read before the fragment is
        // attached.
        getViewModel<BuyNowShippingAddressViewModel>(owner = { ViewModelOwner.from(requireActivity()) })
    }

    override fun getShippingAddressViewModel():
            BuyNowShippingAddressViewModel? {
        return try {
            shippingAddressViewModelLazy.value
        } catch (e: Exception) {
            // A lookup failure is reported and the caller receives null instead of a view model.
            HandleExceptionUtils.handleException("getShippingAddressViewModel", e, "Checkout")
            null
        }
    }

    /**
     * Forms opened from this address book use the alternate form screen, keeping the flow
     * consistent.
     */
    override fun getAddressFormActivityClass(): Class<AltFlowAddressFormActivity>? {
        return try {
            AltFlowAddressFormActivity::class.java
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressFormActivityClass", e, "Checkout")
            null
        }
    }

}
