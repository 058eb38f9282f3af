package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.MessageApiResponse

/**
 * Deals Message Center
 */
data class DealsMessageViewState(val fetchDataState: CommonFetchDataState = CommonFetchDataState.None, val messageApi: MessageApiResponse? = null)
