/*
 * Carries optional format, encoding, language and short-address fields.
 */
package com.melvovan.mobile.prepay.api

data class SplAddressRequest(
  val format: String? = null,
  val encode: String? = null,
  val language: String? = null,
  val shortAddress: String? = null,
)
