package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * One page of messages with the paging counters of the whole list.
 */
@Stable
data class PaginationInfo(
    @SerializedName("TotalCount") val totalCount: Int? = null,
    @SerializedName("CurrentPageNumber") val currentPageNumber: Int? = null,
    @SerializedName("TotalNumberOfPages") val totalNumberOfPages: Int? = null,
    @SerializedName("Result") val message: MutableList<Message>? = null,
)
