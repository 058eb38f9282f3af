/*
 * Pairs a converted Address with its administrative area, never null.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor

import com.melvovan.mobile.service.prepay.model.Address

data class AddressWrapper(val address: Address, val administrativeArea: String)
