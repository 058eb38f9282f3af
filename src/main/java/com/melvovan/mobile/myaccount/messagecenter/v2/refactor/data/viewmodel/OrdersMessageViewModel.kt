/*
 * Maps each orders message intent to a message request made through the base business view model.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import androidx.annotation.Keep

@Keep
class OrdersMessageViewModel : BaseBusinessMessageViewModel<OrdersMessageIntent>(7) {
    override fun processIntent(intent: OrdersMessageIntent) {
        when (intent) {
            // The 7 here repeats the value passed to the base constructor.
            OrdersMessageIntent.SwitchPageRefreshIntent -> getMessagesForSwitchPageRefresh(0, 7, 1)
        }
    }
}
