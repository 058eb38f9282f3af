/*
 * Carries the display data for one checkout shipment and maps its shipment type to a delivery
 * label key, description string, and placeholder icon. Every mapping goes through
 * isExpressDelivery, so "express" in any letter case picks the express variant and any other
 * value, including null, picks the global one. Each mapping method catches exceptions, reports
 * them through HandleExceptionUtils under "Checkout", and returns a fallback instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

data class ShipmentViewState(
    val shipmentType: String? = null,
    val lineItems: List<LineItemViewState>?,
    val isClimateControl: Boolean,
    val deliveryNameRes: Int,
    val selectedQuantity: Int,
    val shippingArrivedInfo: String,
    val shipmentLogoUrl: String,
    val shippingMethod: ShippingMethod?,
    val giftLineItems: List<LineItemViewState>?,
    val warehouseCode: String?,
    val edd: String?,
    val batchIcon: Int = R.drawable.ic_check_box_unchecked_icl,
) {
    fun isExpressDelivery(): Boolean {
        return try {
            // The safe call with == true turns a null shipmentType into false rather than null.
            shipmentType?.equalsIgnoreCase("express") == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isExpressDelivery", e, "Checkout")
            return false
        }
    }
    fun getDeliveryCmsKey(): String? {
      return try {
            if (isExpressDelivery()) {
                "IDS_LBL_EXPRESS_DELIVERY"
            } else {
                "IDS_LBL_GLOBAL_DELIVERY"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeliveryCmsKey", e, "Checkout")
            return null
        }
    }
    fun getDeliveryDescriptionRes(): Int {
        return try {
            if (isExpressDelivery()) R.string.ids_lbl_express_description else R.string.ids_lbl_app_global_description
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeliveryDescriptionRes", e, "Checkout")
            return 0
        }
    }
    fun getShipmentLogoPlaceholder(): Int {
        return try {
            if (isExpressDelivery()) R.drawable.ic_vector_shipping_cart else R.drawable.ic_vector_shipping_flight
        }
     catch (e: Exception) {
        HandleExceptionUtils.handleException("getShipmentLogoPlaceholder", e, "Checkout")
        return 0
    }
    }

    /**
     * Must be composable because stringResource reads resources from the current composition.
     */
    @Composable
    fun countryEddMsgWithCmsKey(estimatedDeliveryCmsId: Int = R.string.ids_lbl_estimate_delivery_date): String? {
        // For example, edd "3-5 days" gives the label text, a colon, then "3-5 days". A null or
        // blank edd gives null.
        return if (edd.isNotNullOrBlank()) "${stringResource(estimatedDeliveryCmsId)}: $edd" else null
    }
}
