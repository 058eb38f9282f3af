/*
 * Phone number with its country iso and code, all nullable and without defaults.
 */
package com.melvovan.models

data class PhoneNumber(val phoneNumber: String?, val countryIso: String?, val countryCode: String?)
