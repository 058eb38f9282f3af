/*
 * Gson bean for a named group of health goal items, where every field may be null.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.databean

import com.google.gson.annotations.SerializedName

data class HealthCategory(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("items")
    val items: List<HealthGoalItem>? = null
)
