/*
 * Requesting an address by ID returns nothing directly; the result is delivered through
 * getSingleAddressResult.
 */
package com.melvovan.mobile.service.prepay

import androidx.lifecycle.LiveData
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ViewData

interface IShippingAddressViewModel {
    fun getAddressById(addressId: String)

    val getSingleAddressResult: LiveData<ViewData<Address, String>>
}
