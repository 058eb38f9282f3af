package com.melvovan.mobile.prepay.api

import com.google.gson.annotations.SerializedName

/**
 * One row of a Loqate find answer: an address (type "Address") or a container to open further
 * (any other type). highlight holds ";"-separated groups of ","-separated "start-end" ranges;
 * error is set on the single row Loqate sends back when the lookup failed.
 */
data class LoqateAddressItem(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String? = null,
    @SerializedName(value = "type", alternate = ["Type"])
    val type: String? = null,
    @SerializedName(value = "text", alternate = ["Text"])
    val text: String? = null,
    @SerializedName(value = "highlight", alternate = ["Highlight"])
    val highlight: String? = null,
    @SerializedName(value = "description", alternate = ["Description"])
    val description: String? = null,
    @SerializedName(value = "error", alternate = ["Error"])
    val error: String? = null
)
