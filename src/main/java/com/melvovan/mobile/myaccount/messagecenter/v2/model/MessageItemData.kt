/*
 * Wraps a Message with an isChecked flag that starts false and stays mutable.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.model

import com.melvovan.mobile.postpay.myaccount.model.Message

data class MessageItemData(
    val result: Message,
    var isChecked: Boolean = false
)
