package com.melvovan.mobile.prepay.shipping.domain.convertor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address

class KRAddressConvertor : AddressConvertor {
    override fun toSuggestOfUserInput(address: Address): String? {
        try {
            // listOfNotNull drops any null entry, including a null result from
            // getValidAddressField, before the multiline helper runs.
            return listOfNotNull(
                address.addressLine1.getValidAddressField(),
                address.addressLine2,
                address.postalCode,
            ).toMultilineAddressStr()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toSuggestOfUserInput", e, "Checkout")
            return null
        }
    }
}
