package com.melvovan.mobile.product.pdp.viewmodel

/**
 * An offer the shopper redeems from the PDP at checkout (for example an FBT bundle offer).
 * [offerType] holds a [RedeemableOfferType] name; [serializedRule] holds the offer's rules, whose
 * first condition value is the BOGO quantity threshold.
 */
data class RedeemableOffer(
    val offerId: String? = null,
    val offerType: String? = null,
    val offerName: String? = null,
    val offerTitle: String? = null,
    val fbtType: String? = null,
    val serializedRule: List<RedeemableOfferRule>? = null,
)

data class RedeemableOfferRule(
    val condition: List<RedeemableOfferCondition>? = null,
)

/** One condition of a rule; [value] is kept as the server sends it (a number as text). */
data class RedeemableOfferCondition(
    val value: String? = null,
)

enum class RedeemableOfferType {
    FBT,
}

/** Cart quantities of a BOGO product: the free units and the units in the cart. */
data class BOGOCartInfo(
    val bogoFreeProductQty: Int = 0,
    val qty: Int? = null,
)

/** FBT offer state shown on the PDP; reset to these defaults when the offer is removed. */
data class PdpFbtData(
    val fbtOfferType: String? = null,
    val fbtOfferTitle: String = "",
    val freeQty: Int = 0,
    val freeQtyThreshold: Int = 0,
    val freeQtyRemaining: Int = 0,
    val checkoutRedeemableOffer: RedeemableOffer? = null,
)
