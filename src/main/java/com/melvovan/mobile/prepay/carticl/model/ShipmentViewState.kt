/*
 * Holds the display state of one shipment in the cart and derives its delivery CMS key,
 * description string and placeholder logo from whether the shipment type is express.
 * isExpressDelivery is the single switch the three getters share, so changing that test changes
 * all of them together. countryEddMsgWithCmsKey reads a string resource, so it can only be called
 * from composition.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R

data class ShipmentViewState(
    val shipmentType: String? = null,
    val lineItems: List<LineItemViewState>?,
    val isClimateControl: Boolean,
    @StringRes val deliveryNameRes: Int,
    val selectedQuantity: Int,
    val shippingArrivedInfo: String,
    val shipmentLogoUrl: String,
    val shippingMethod: ShippingMethod?,
    val giftLineItems: List<LineItemViewState>?,
    val warehouseCode: String?,
    val edd: String?,
    val batchIcon: Int = R.drawable.ic_check_box_unchecked_icl
) {
    /**
     * A null or empty shipmentType is never express, and any value other than "express" selects
     * the global branch in each getter below.
     */
    fun isExpressDelivery() = !shipmentType.isNullOrEmpty() && shipmentType.equalsIgnoreCase("express")

    fun getDeliveryCmsKey() = if (isExpressDelivery()) {
        "IDS_LBL_EXPRESS_DELIVERY"
    } else {
        "IDS_LBL_GLOBAL_DELIVERY"
    }

    @StringRes
    fun getDeliveryDescriptionRes() = if (isExpressDelivery()) {
        R.string.ids_lbl_express_description
    } else {
        R.string.ids_lbl_app_global_description
    }

    @DrawableRes
    fun getShipmentLogoPlaceholder() = if (isExpressDelivery()) {
        R.drawable.ic_vector_shipping_cart
    } else {
        R.drawable.ic_vector_shipping_flight
    }

    @Composable
    fun countryEddMsgWithCmsKey(
        @StringRes stringRes: Int = R.string.ids_lbl_estimate_delivery_date)
            : String? {
        // Returns null, not an empty label, when edd is missing, so callers can skip the line; an
        // edd of "3-5 days" gives "<label>: 3-5 days".
        return if(edd.isNotNullOrBlank()) {
            stringResource(stringRes) + ": " + edd
        } else {
            null
        }
    }
}
