/*
 * Holds an autoship subscription bundle: optional customer and product fields, plus a required
 * list of deliveries with nullable schedule, shipping, payment and reminder data.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

data class AsSubscribeBundle constructor(
    val isAutoshipNewCustomer: Boolean? = null,
    val customerId: String? = null,
    val productid: Int? = null,
    val deliveryList: List<Delivery>
) {

    data class Delivery constructor(

        val nextTargetDeliveryDate: String? = null,
        val nextTargetDeliveryDateText: String? = null,
        val nextOrderDate: String? = null,
        val shippingCountry: String? = null,
        val shippingAddress: AsShippingAddress? = null,
        val paymentMethod: AsPaymentMethod? = null,
        val bulkDiscountMsg: String? = null,
        val isMelatoninWarningProduct: Boolean? = null,

        val remindMessages: List<RemindMessage>?
    )
}
