/*
 * Bundles the inputs for one pickup action: a required type string plus optional lockers, address,
 * shipping methods and entry location.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

/**
 * Every field but type defaults to null, so callers pass only what an action needs.
 */
data class PickupActionData(
    val type:String,
    val lockers: List<Locker>? = null,
    val currentAddress: ShippingAddress? = null,
    val shippingMethodModel: ShippingMethodModel? = null,
    val shippingMethodList: List<ShippingMethodModel>? = null,
    val entryLocation:String? = null
)
