package com.synorio.discovery.pixel.model

/**
 * Settings shared by every pixel: the account, the visitor and the customer. customerCountry may
 * change after init (a country sync), so it is a var; the rest is fixed once built.
 */
data class BrPixel(
    val accountId: String,
    val uuid: String?,
    val newOrReturningUser: VisitorType,
    val baseUrl: String,
    val domainKey: String,
    val customerId: String = "",
    val customerLoggedIn: Boolean = false,
    var customerCountry: String? = null
) {
    val visitorType: VisitorType
        get() = newOrReturningUser
}
