/*
 * Holds the display data for one cart shipment and derives its presentation from shipmentType. A
 * case-insensitive "express" match selects the express CMS key, description string and cart
 * placeholder icon. Any other type falls back to the global variants with a flight icon. The
 * estimated-delivery message reads a string resource, so it must be called from composition.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R

data class ShipmentViewState(
	val shipmentType: String?,
	val lineItems: List<LineItemViewState>?,
	val isClimateControl: Boolean,
	val deliveryNameRes: Int,
	val selectedQuantity: Int,
	val shippingArrivedInfo: String,
	val shipmentLogoUrl: String,
	val shippingMethod: ShippingMethod?,
	val warehouseCode: String?,
	val edd: String?,
	val batchIcon: Int = R.drawable.ic_check_box_unchecked_icl,
) {
	/**
	 * A null shipmentType gives false, so shipments with an unknown type are treated as global.
	 */
	val isExpressDelivery: Boolean
		get() = shipmentType?.equalsIgnoreCase("express") == true

	val deliveryCmsKey: String
		get() = if (isExpressDelivery) {
			"IDS_LBL_EXPRESS_DELIVERY"
		} else {
			"IDS_LBL_GLOBAL_DELIVERY"
		}

	@get:StringRes
	val deliveryDescriptionRes: Int
		get() = if (isExpressDelivery) {
			R.string.ids_lbl_express_description
		} else {
			R.string.ids_lbl_app_global_description
		}

	@get:DrawableRes
	val shipmentLogoPlaceholder: Int
		get() = if (isExpressDelivery) {
			R.drawable.ic_vector_shipping_cart
		} else {
			R.drawable.ic_vector_shipping_flight
		}

	/**
	 * Returns null when edd is null or blank. Otherwise it returns the resolved label, a colon and
	 * edd; for example, edd "3-5 days" gives "<label>: 3-5 days".
	 */
	@Composable
	fun countryEddMsgWithCmsKey(
		@StringRes cmsKey: Int = R.string.ids_lbl_estimate_delivery_date,
	) = edd?.takeIf { it.isNotNullOrBlank() }?.run {
		"${stringResource(cmsKey)}: $edd"
	}
}
