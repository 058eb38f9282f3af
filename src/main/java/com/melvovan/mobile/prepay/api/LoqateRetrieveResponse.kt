package com.melvovan.mobile.prepay.api

import com.google.gson.annotations.SerializedName

/**
 * Answer of a Loqate retrieve: the full address details of the requested id (one row per
 * language variant).
 */
data class LoqateRetrieveResponse(
    @SerializedName(value = "items", alternate = ["Items"])
    val items: List<LoqateAddressDetail?>? = null
)
