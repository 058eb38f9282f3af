/*
 * Copies a ShippingAddress field by field into the service Address model, then starts
 * OrderReviewActivity with that address, the basket URL and an express-checkout marker as intent
 * extras.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal

import android.content.Context
import android.content.Intent
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.service.prepay.model.Address

/**
 * These keys are top-level values; only FROM_EXPRESS_CHECKOUT is put on an intent here.
 */
val FROM_EXPRESS_CHECKOUT = "FROM_EXPRESS_CHECKOUT"
 val IS_ADDRESS_EDITABLE = "IS_ADDRESS_EDITABLE"
    val EXPRESS_CHECKOUT_TYPE = "EXPRESS_CHECKOUT_TYPE"
    val EXTRA_CARD_TYPE = "extra_card_type"
    val EXTRA_CARD_LAST_FOUR = "extra_card_last_four"

fun navigateToCheckoutFromPaypalError(
    context: Context,
    address: ShippingAddress,
    basketUrl: String
) {
    val intent = Intent(context, OrderReviewActivity::class.java)
    // Address travels as an extra, so it must be Serializable or Parcelable, and the receiver must
    // read the literal key ADDRESS_ID.
    intent.putExtra(
        "ADDRESS_ID", Address(
            addressLine1 = address.addressLine1,
            addressLine2 = address.addressLine2,
            countryCode = address.countryCode,
            city = address.city,
            firstName = address.firstName,
            lastName = address.lastName,
            fullName = address.fullName,
            phoneNumber = address.phoneNumber,
            regionName = address.regionName,
            postalCode = address.postalCode
        )
    )
    intent.putExtra("basketUrl", basketUrl)
    // Always true on this path.
    intent.putExtra(FROM_EXPRESS_CHECKOUT, true)
    context.startActivity(intent)
}
