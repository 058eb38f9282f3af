package com.melvovan.mobile.prepay.api

/**
 * Every field is a non-null String, so each must be given a value when the object is built;
 * equality compares all twenty-five fields.
 */
data class LoqateAddressDetail(
    val Id: String,
    val DomesticId: String,
    val Language: String,
    val LanguageAlternatives: String,
    val Department: String,
    val Company: String,
    val SubBuilding: String,
    val BuildingNumber: String,
    val BuildingName: String,
    val SecondaryStreet: String,
    val Street: String,
    val Block: String,
    val Neighbourhood: String,
    val District: String,
    val City: String,
    val Line1: String,
    val Line2: String,
    val Line3: String,
    val AdminAreaName: String,
    val AdminAreaCode: String,
    val Province: String,
    val ProvinceName: String,
    val ProvinceCode: String,
    val PostalCode: String,
    val Label: String
)
