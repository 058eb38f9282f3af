package com.melvovan.mobile.prepay

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.Address

internal sealed interface ShippingRegionalIntent {
    /**
     * Reducer intents carry a function, so data-class equality compares lambda identity; two
     * intents built from separate lambdas never compare equal.
     */
    /**
     * The reducer gets the current state both as receiver and as argument (callers write `copy(...)`
     * or `it.copy(...)`); a null result (a reducer that failed) keeps it.
     */
    data class SetShippingRegionalState(val reducer: ShippingRegionalState.(ShippingRegionalState) -> ShippingRegionalState?) : ShippingRegionalIntent
    data class UpdateAddress(val address: Address) : ShippingRegionalIntent
    /**
     * A null postal code is accepted.
     */
    data class UpdateCclZipCode(val postalCode: String?) : ShippingRegionalIntent
    /**
     * The callback reports through its Boolean whether a change resulted.
     */
    data class SyncCclWithMyAccount(val countryCode: String, val postalCode: String?, val callback: (calChange: Boolean) -> Unit) : ShippingRegionalIntent
    /**
     * The reducer runs on the current info, given both as receiver and as argument; a null result
     * (a reducer that failed) keeps it.
     */
    data class SetShippingRegionalInfo(val reducer: ShippingRegionalInfo.(ShippingRegionalInfo) -> ShippingRegionalInfo?) : ShippingRegionalIntent
    data class SetShippingMethods(val shippingMethodList: List<ShippingMethodModel>?) : ShippingRegionalIntent
}
