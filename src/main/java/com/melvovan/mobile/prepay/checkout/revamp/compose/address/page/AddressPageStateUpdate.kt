/*
 * Sets isConfirmToHide from the current address page: false on the address list, otherwise whether
 * any field has been edited.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel

internal fun updateAddressViewState(
    addressPage: AddressPage,
    viewModel: AddressViewModel,
) {
    if (addressPage is AddressPage.AddressList) viewModel.setState {
        copy(
            isConfirmToHide = false,
        )
    } else viewModel.setState {
        // isAnyFieldEdited runs inside the setState receiver, so it reads the state being copied.
        copy(
            isConfirmToHide = isAnyFieldEdited(),
        )
    }
}
