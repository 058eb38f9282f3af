/*
 * Pairs an address page awaiting confirmation with the callback that receives the user's cancel or
 * confirm choice.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressPage

class DoubleConfirmModel(
    val addressPage: AddressPage,
    val confirmCallback: ConfirmCallback
)
