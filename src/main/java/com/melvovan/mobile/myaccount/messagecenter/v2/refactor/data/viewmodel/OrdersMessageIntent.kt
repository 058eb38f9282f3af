/*
 * Declares the orders message intents, here a request to refresh when the page is switched.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import androidx.compose.runtime.Stable

sealed class OrdersMessageIntent : BaseMessageIntent() {
    /**
     * 切换页面刷新
     */
    @Stable
    data object SwitchPageRefreshIntent : OrdersMessageIntent()
}
