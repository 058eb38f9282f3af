/*
 * Replaces the default layout with one that has no postal code. City and region are joined by the
 * space helper instead of the comma helper, and the result is the last line.
 */
package com.melvovan.mobile.prepay.shipping.domain.convertor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address

class HKAddressConvertor : AddressConvertor {
    override fun toSuggestOfUserInput(address: Address): String? {
        try {
            // Null entries are passed to the multiline helper as they are, unlike the
            // listOfNotNull call in KRAddressConvertor.
            return listOf(
                address.addressLine1,
                address.addressLine2,
                listOf(address.city, address.regionName).toOneLinAddressStrWithSpace(),
            ).toMultilineAddressStr()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toSuggestOfUserInput", e, "Checkout")
            return null
        }
    }
}
