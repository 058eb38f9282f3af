/*
 * Pairs a mutable, nullable list of addresses with the id of the default one. It overrides equals,
 * hashCode and toString so that any exception inside them goes to HandleExceptionUtils under
 * "Checkout" and yields false, 0 or an empty string instead of propagating.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class AddressBook(
        var addressList: MutableList<Address>?,
        var defaultAddressId: String?
){
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other){
                return true
            }
            if (other !is AddressBook){
                return false
            }
            // Uses the list's own equals, so two books match only when both lists hold equal
            // addresses in the same order, or both lists are null.
            if (addressList != other.addressList){
                return false
            }
            if (defaultAddressId != other.defaultAddressId){
                return false
            }
            return true
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex, "Checkout")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            var result = addressList?.hashCode() ?: 0
            result = 31 * result + (defaultAddressId?.hashCode() ?: 0)
            return result
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("hashCode", ex, "Checkout")
            return 0
        }
    }

    override fun toString(): String {
        return try {
            "AddressBook(addressList=$addressList, defaultAddressId=$defaultAddressId)"
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("toString", ex, "Checkout")
            ""
        }
    }
}
