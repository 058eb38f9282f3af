/*
 * Callback through which the locker map's web client hands the chosen locker address to its host.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker

import com.melvovan.mobile.service.prepay.model.Address

interface GlobalAirInteraction {
    fun onLockerSelected(address: Address)
}
