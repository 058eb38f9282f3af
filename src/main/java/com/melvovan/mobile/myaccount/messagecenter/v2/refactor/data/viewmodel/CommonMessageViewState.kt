/*
 * Pairs a fetch state with an optional message response, defaulting to None and null when no
 * arguments are given.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.MessageApiResponse

data class CommonMessageViewState constructor(
    val fetchDataState: CommonFetchDataState = CommonFetchDataState.None,
    val messageApi: MessageApiResponse? = null
)
