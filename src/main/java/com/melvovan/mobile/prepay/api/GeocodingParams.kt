/*
 * Longitude and latitude pair, both nullable and null by default.
 */
package com.melvovan.mobile.prepay.api

data class GeocodingParams(val longitude: Double? = null, val latitude: Double? = null)
