/*
 * Declares what a shipping method offers at order review: delivery range, cost, free and customs
 * flags, service identity, logo and option queries.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

interface ShippingMethodInterface {
    val methodOrderDeliveryRangeFrom: String?
    val methodOrderDeliveryRangeTo: String?
    val methodShippingCost: String?
    val isMethodFree: Boolean?
    val isCustomsInfoRequired: Boolean?
    fun customsInformationType(): Int?
    fun shippingPromoMessage(): String?
    fun shippingFreeDisplayName(): String?
    fun pickupDisplayType(): List<String?>?
    fun addressContainsUnsupportedCharacter(): Boolean?
    fun enableClimateControl(): Boolean?
    fun serviceType(): String?
    val methodServiceId: String?
    val methodServiceDisplayName: String?
    val logoUrl: String?
}
