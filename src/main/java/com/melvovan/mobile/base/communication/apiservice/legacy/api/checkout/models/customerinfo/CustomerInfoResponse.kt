/*
 * Holds the checkout customer-info response as Jackson maps it, binding each JSON key to the field
 * of the same name. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves that property null. Phone details arrive as a nested PhoneNumber. customerAttributes
 * is typed Any, so Jackson fills it with whatever generic maps, lists or scalars the JSON holds.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomerInfoResponse(
    @field:JsonProperty("accountStatus")
    val accountStatus: String? = null,
    @field:JsonProperty("firstName")
    val firstName: String? = null,
    @field:JsonProperty("lastName")
    val lastName: String? = null,
    @field:JsonProperty("emailAddress")
    val emailAddress: String? = null,
    @field:JsonProperty("customerType")
    val customerType: String? = null,
    @field:JsonProperty("phoneNumber")
    val phoneNumber: PhoneNumber? = null,
    @field:JsonProperty("customerAttributes")
    val customerAttributes: Any? = null,
    @field:JsonProperty("dateOfBirth")
    val dateOfBirth: String? = null,
    @field:JsonProperty("hasPassword")
    val hasPassword: Boolean? = null,
    @field:JsonProperty("customerNumber")
    val customerNumber: String? = null,
    @field:JsonProperty("customerRole")
    val customerRole: String? = null,
    @field:JsonProperty("welcomeName")
    val welcomeName: String? = null,
    @field:JsonProperty("username")
    val username: String? = null
)
