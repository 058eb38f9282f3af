package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Bundle
import com.melvovan.mobile.service.prepay.model.Address

/**
 * The arguments of AddressFormFragmentR: the address to edit, read from the "ADDRESS_ID" entry,
 * the key every caller puts the Address parcel under (null when the form creates a new address).
 */
data class AddressFormFragmentArgs(val address: Address? = null) {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("ADDRESS_ID", address)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFormFragmentArgs {
            bundle.classLoader = AddressFormFragmentArgs::class.java.classLoader
            return AddressFormFragmentArgs(bundle.getParcelable("ADDRESS_ID"))
        }
    }
}
