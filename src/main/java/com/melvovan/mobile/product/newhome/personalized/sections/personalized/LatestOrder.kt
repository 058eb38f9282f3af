/*
 * Gson model of an order summary: each JSON key maps to the property of the same name, and nested
 * entries carry the status data for each order. Every property is nullable, so keys missing from
 * the JSON are left null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized

import com.google.gson.annotations.SerializedName

/**
 * images has no SerializedName, so Gson matches it by its property name; its null default is set
 * only when the Kotlin constructor runs.
 */
data class LatestOrder(
    @SerializedName("orderDate")
    val orderDate: String?,

    @SerializedName("orderNumber")
    val orderNumber: String?,

    @SerializedName("updatedDeliveryDate")
    val updatedDeliveryDate: String?,

    @SerializedName("orders")
    val orders: List<Order>?,

    @SerializedName("isWaitingForPayment")
    val isWaitingForPayment: Boolean?,

    @SerializedName("cancelledIn")
    val cancelledIn: String?,

    @SerializedName("actionButtonText")
    val actionButtonText: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("actionUrl")
    val actionUrl: String?,

    @SerializedName("accountType")
    val accountType: String?,
    val images: List<String>? = null
) {
    /**
     * One element of orders; the status colour is kept as a raw string.
     */
    data class Order(
        @SerializedName("orderStatus")
        val orderStatus: String?,

        @SerializedName("orderStatusDisplay")
        val orderStatusDisplay: String?,

        @SerializedName("countryCode")
        val countryCode: String?,

        @SerializedName("orderStatusColor")
        val orderStatusColor: String?
    )

}
