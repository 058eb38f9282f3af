/*
 * Address-search parameters where only language is required; text, country and container default
 * to null, limit to 7, middleware to false.
 */
package com.melvovan.mobile.prepay.api

data class FindAddressRequest(val text: String? = null,
                              val country: String? = null,
                              val container: String? = null,
                              val limit: Int = 7,
                              val middleware: Boolean = false,
                              val language: String
)
