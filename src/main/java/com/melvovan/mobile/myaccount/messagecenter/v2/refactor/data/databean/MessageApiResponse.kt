package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * Body of "/gateway/MessageCenter/GetFilterMessages". paginationInfo is replaced when pages are
 * merged.
 */
@Stable
data class MessageApiResponse(
    @SerializedName("FilterType") val filterType: Int? = null,
    @SerializedName("MessageType") val messageType: Int? = null,
    @SerializedName("PaginationInfo") var paginationInfo: PaginationInfo? = null,
)
