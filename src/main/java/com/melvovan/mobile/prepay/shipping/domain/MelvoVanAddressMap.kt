package com.melvovan.mobile.prepay.shipping.domain

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.requestBody
import com.melvovan.mobile.service.prepay.model.Address

/**
 * The update request for an address the customer keeps as entered after address verification:
 * its fields as the address API takes them (missing values as ""), plus the verification state and
 * result. A null address, or one whose fields cannot be read, gives only the two verification
 * entries.
 */
fun getMelvoVanAddressMap(address: Address?, state: String, result: String): HashMap<String, String> =
    (address?.requestBody ?: hashMapOf()).apply {
        this["verificationState"] = state
        this["verificationResult"] = result
    }
