/*
 * Declares the reminders message intents, here a request to refresh when the page is switched.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import androidx.compose.runtime.Stable

sealed class RemindersMessageIntent : BaseMessageIntent() {
    /**
     * 切换页面刷新
     */
    @Stable
    data object SwitchPageRefreshIntent : RemindersMessageIntent()
}
