/*
 * Defines how an Address is turned into the suggestion text, with a default layout that
 * implementations may override. Failures are reported and yield null.
 */
package com.melvovan.mobile.prepay.shipping.domain.convertor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address

interface AddressConvertor {
    // Default layout: two address lines, then "city, region postalCode"
    fun toSuggestOfUserInput(address: Address): String? {
        // The city and region pair goes through the comma helper first. That result and the postal
        // code then go through the space helper to form the third entry passed to the multiline
        // helper.
        try {
            return listOf(
                address.addressLine1,
                address.addressLine2,
                listOf(
                        listOf(address.city, address.regionName).toOneLinAddressStrWithComma(),
                        address.postalCode
                    ).toOneLinAddressStrWithSpace()

            ).toMultilineAddressStr()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toSuggestOfUserInput", e, "Checkout")
            return null
        }
    }
}
