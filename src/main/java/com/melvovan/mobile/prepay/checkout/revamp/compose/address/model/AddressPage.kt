/*
 * A closed set of address pages, where only the form variant carries an Address.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.mobile.service.prepay.model.Address

sealed interface AddressPage {
    object AddressList : AddressPage
    data class AddressForm(val address: Address) : AddressPage
    object AddressNewForm : AddressPage
}
