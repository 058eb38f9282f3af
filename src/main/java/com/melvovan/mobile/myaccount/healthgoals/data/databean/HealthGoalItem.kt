/*
 * Gson bean for one goal; missing JSON keys leave fields null, so selected can be null rather than
 * false.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.databean

import com.google.gson.annotations.SerializedName

data class HealthGoalItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("selected")
    val selected: Boolean? = null
)
