/*
 * Parcelable duty and tax cost entry whose description joins its label and content for display.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingCost(
    val label: String? = null,
    val content: String? = null,
    val isTaxCollectedOnDelivery: Boolean
) : Parcelable {

    fun getDutyAndTaxDesc() : String? {
        // A blank label gives an empty string even if content is set; label "Duties" with content
        // "Paid" gives "Duties - Paid".
        return if (label.isNullOrBlank()) {
            ""
        } else {
            label + if (content.isNullOrBlank()) {
                ""
            } else {
                " - $content"
            }
        }
    }
}
