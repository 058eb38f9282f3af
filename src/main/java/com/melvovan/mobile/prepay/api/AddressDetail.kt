/*
 * Holds one address record in which every field is a nullable String, so even coordinates such as
 * Latitude and Longitude, and identifiers such as PostCode, are text and need converting before
 * any numeric use.
 */
package com.melvovan.mobile.prepay.api

data class AddressDetail(
    val AdditionalNumber: String?,
    val Address1: String?,
    val Address2: String?,
    val BuildingNumber: String?,
    val City: String?,
    val CityId: String?,
    val City_L2: String?,
    val District: String?,
    val DistrictID: String?,
    val District_L2: String?,
    val Latitude: String?,
    val Longitude: String?,
    val ObjLatLng: String?,
    val PKAddressID: String?,
    val PostCode: String?,
    val RegionId: String?,
    val RegionName: String?,
    val RegionName_L2: String?,
    val Restriction: String?,
    val ShortAddress: String?,
    val Street: String?,
    val Street_L2: String?
)
