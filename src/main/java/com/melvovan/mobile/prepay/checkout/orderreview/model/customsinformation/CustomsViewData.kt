/*
 * Carries customs details for order review: a name, an ID and its document kind, a country, a note
 * and the raw API response.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation

import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse

data class CustomsViewData(
    val name: String?,
    val id: String? = null,
    val countryCode: String? = null,
    val type: Type? = null,
    val note: String? = null,
    val customsInfoResponse: CustomsInfoResponse? = null
) {
    enum class Type {
        ID, PASSPORT, ITIN
    }
}
