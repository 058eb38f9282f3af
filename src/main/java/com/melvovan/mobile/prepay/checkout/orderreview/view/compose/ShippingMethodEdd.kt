package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod

/**
 * The estimated delivery text of this method for the ship-to section: the formatted delivery range
 * ("from - to", or one date when both ends fall on the same day), empty when the range is missing.
 * KSA orders are estimated per method the same way.
 */
@Suppress("UNUSED_PARAMETER")
fun ShippingMethod.getEDD(isKSA: Boolean): String = getFormattedEdd()
