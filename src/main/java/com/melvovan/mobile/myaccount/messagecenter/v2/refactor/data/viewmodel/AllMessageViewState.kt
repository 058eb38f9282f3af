/*
 * Holds the message center screen state: the current fetch phase plus the latest standard and
 * important responses, each null until loaded.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.MessageApiResponse

data class AllMessageViewState(
    val fetchDataState: CommonFetchDataState = CommonFetchDataState.None,
    val standard: MessageApiResponse? = null,
    val important: MessageApiResponse? = null
)
