/*
 * Gson bean holding the category list and a maxAllowedSelection value; both stay null when the key
 * is absent from the JSON.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.databean

import com.google.gson.annotations.SerializedName

data class HealthData(

    @SerializedName("maxAllowedSelection")
    val maxAllowedSelection: Int? = null,

    @SerializedName("categories")
    val categories: List<HealthCategory>? = null
)
