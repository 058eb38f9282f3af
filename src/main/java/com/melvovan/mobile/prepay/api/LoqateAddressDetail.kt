package com.melvovan.mobile.prepay.api

import com.google.gson.annotations.SerializedName

/**
 * Loqate sends the fields capitalised (Id, Line1, ...), PAL in camel case; both are read. Every
 * field is a non-null String, so each must be given a value when the object is built;
 * equality compares all twenty-five fields.
 */
data class LoqateAddressDetail(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "domesticId", alternate = ["DomesticId"])
    val domesticId: String,
    @SerializedName(value = "language", alternate = ["Language"])
    val language: String,
    @SerializedName(value = "languageAlternatives", alternate = ["LanguageAlternatives"])
    val languageAlternatives: String,
    @SerializedName(value = "department", alternate = ["Department"])
    val department: String,
    @SerializedName(value = "company", alternate = ["Company"])
    val company: String,
    @SerializedName(value = "subBuilding", alternate = ["SubBuilding"])
    val subBuilding: String,
    @SerializedName(value = "buildingNumber", alternate = ["BuildingNumber"])
    val buildingNumber: String,
    @SerializedName(value = "buildingName", alternate = ["BuildingName"])
    val buildingName: String,
    @SerializedName(value = "secondaryStreet", alternate = ["SecondaryStreet"])
    val secondaryStreet: String,
    @SerializedName(value = "street", alternate = ["Street"])
    val street: String,
    @SerializedName(value = "block", alternate = ["Block"])
    val block: String,
    @SerializedName(value = "neighbourhood", alternate = ["Neighbourhood"])
    val neighbourhood: String,
    @SerializedName(value = "district", alternate = ["District"])
    val district: String,
    @SerializedName(value = "city", alternate = ["City"])
    val city: String,
    @SerializedName(value = "line1", alternate = ["Line1"])
    val line1: String,
    @SerializedName(value = "line2", alternate = ["Line2"])
    val line2: String,
    @SerializedName(value = "line3", alternate = ["Line3"])
    val line3: String,
    @SerializedName(value = "adminAreaName", alternate = ["AdminAreaName"])
    val adminAreaName: String,
    @SerializedName(value = "adminAreaCode", alternate = ["AdminAreaCode"])
    val adminAreaCode: String,
    @SerializedName(value = "province", alternate = ["Province"])
    val province: String,
    @SerializedName(value = "provinceName", alternate = ["ProvinceName"])
    val provinceName: String,
    @SerializedName(value = "provinceCode", alternate = ["ProvinceCode"])
    val provinceCode: String,
    @SerializedName(value = "postalCode", alternate = ["PostalCode"])
    val postalCode: String,
    @SerializedName(value = "label", alternate = ["Label"])
    val label: String
)
