package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

/**
 * A charity donation added to the order: the amount, the organization it goes to and the state
 * the organization is registered in.
 */
data class OrderCharity(
    val amount: String? = null,
    val organizationName: String? = null,
    val stateName: String? = null,
)

/**
 * One amount row of the order summary, as a number ([coins]) and as the formatted text shown to
 * the shopper ([price]).
 */
data class SummaryPriceItem(
    val coins: Double? = null,
    val price: String? = null,
)

/** The summary's own amount, 0.0 while the section has no data. */
val CheckoutSection<OrderSummarySectionModel>.coins: Double
    get() = data?.coins ?: 0.0
