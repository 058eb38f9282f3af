/*
 * Callbacks through which VerifyAddressWithNoSuggestFragment reports the user's choice; it calls
 * two of the four.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

interface VerifyFragmentListener {
    fun onUploadAddressWithSuggest()
    fun onUploadAddressWithEntered()
    fun onEditAddressWithSuggest()
    fun onConinuteEdit()
}
