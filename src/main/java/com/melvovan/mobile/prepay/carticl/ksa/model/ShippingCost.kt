package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingCost(
	val label: String? = null,
	val content: String? = null,
	val isTaxCollectedOnDelivery: Boolean,
) : Parcelable {

	/*
	 * Label followed by " - content" when content is present; empty when there is no label.
	 */
	fun getDutyAndTaxDesc():String? {
		// Blank label or blank content counts as absent; the existing comment overstates the empty
		// case: a null or blank label gives an empty string, never null.
		return label?.takeIf { it.isNotBlank() }
			?.plus(content?.takeIf { it.isNotBlank() }?.run { " - $content" }.orEmpty())
			.orEmpty()
	}

}
