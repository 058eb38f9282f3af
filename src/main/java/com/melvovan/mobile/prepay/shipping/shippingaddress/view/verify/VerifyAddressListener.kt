/*
 * Declares four callbacks, each handing an Address to the implementer; only
 * onUploadAddressWithEntered also passes an isSuggested flag.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import com.melvovan.mobile.service.prepay.model.Address

interface VerifyAddressListener {
    fun onEditAddressWithSuggest(matchAddress: Address)
    fun onConinuteEdit(matchAddress: Address)
    fun onUploadAddressWithEntered(matchAddress: Address, isSuggested: Boolean)
    fun onUploadAddressWithSuggest(matchAddress: Address)
}
