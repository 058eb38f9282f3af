/*
 * Immutable reminders message state that pairs the fetch progress, None by default, with the
 * message API response, which defaults to null.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import android.annotation.SuppressLint
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.MessageApiResponse

@SuppressLint("NotKeepAnnotatedClass")
data class RemindersMessageViewState(
    val fetchDataState: CommonFetchDataState = CommonFetchDataState.None,
    val messageApi: MessageApiResponse? = null,
)
