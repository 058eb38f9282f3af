package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

/**
 * Message Center Fragment Indicates What needs to be input
 */
data class MessageCenterViewState(val fetchDataState: CommonFetchDataState = CommonFetchDataState.None, val refreshKey: Int = 0)
