/*
 * Immutable confirmation data whose fields all default to null, so a partial instance can be
 * built; shippingInfo holds zero or more entries.
 */
package com.melvovan.mobile.myaccount.rma.confirmation.model

import com.melvovan.mobile.commons.tools.updater.PalModel

data class RmaConfirmationModel(
    val rmaTitle: String? = null,
    val rmaDescription: String? = null,
    val shippingInfo: List<ShippingInfo>? = null,
    val refundTotal: String? = null,
    val trackMessage: String? = null
) : PalModel<RmaConfirmationModel>()
