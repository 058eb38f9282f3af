/*
 * Jackson-mapped request body of optional strings for contact details, name, a temporary code and
 * current and new passwords.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is a var with a null default, so callers can build an empty instance and set only
 * the fields they need; the rest stay null.
 */
data class CustomerInfoRequest(
    @JsonProperty("emailAddress")
    var emailAddress: String? = null,

    @JsonProperty("phoneNumber")
    var phoneNumber: String? = null,

    @JsonProperty("phoneCountryCode")
    var phoneCountryCode: String? = null,

    @JsonProperty("customerAttributes")
    var customerAttributes: String? = null,

    @JsonProperty("fullName")
    var fullName: String? = null,

    @JsonProperty("temporaryCode")
    var temporaryCode: String? = null,

    @JsonProperty("newPassword")
    var newPassword: String? = null,

    @JsonProperty("currentPassword")
    var currentPassword: String? = null
)
