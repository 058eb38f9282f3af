/*
 * Holds message content, repeat count and uuid; repeatCount maps the JSON key "repeat_count".
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.google.gson.annotations.SerializedName

data class RcMsg(
    val content: String?= null,
    @SerializedName("repeat_count")
    val repeatCount: String?= null,
    val uuid: String?= null,
)
