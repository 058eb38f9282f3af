package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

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

    // Read by the base fragment for every address book call; scoped to the activity, so it must
    // not be read before the fragment is attached.
    override val shippingAddressViewModel: BuyNowShippingAddressViewModel
        get() = shippingAddressViewModelLazy.value

    /**
     * Forms opened from this address book use the alternate form screen, keeping the flow
     * consistent.
     */
    override val addressFormActivityClass: Class<*>
        get() = AltFlowAddressFormActivity::class.java

}
