package com.melvovan.mobile.prepay.checkout.orderreview.model.v3

/**
 * The "shipppingAddress" member of the V3 order preview request (spelled as the request names it).
 * No caller fills it yet (toOrderPreviewRequest sends null), so it declares no fields.
 */
class ShipppingAddress
