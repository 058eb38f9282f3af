/*
 * Routes checkout messages from any sender into one shared flow, and holds keyed tables of
 * deeplink URLs and their callback values that share the same string keys.
 */
package com.melvovan.mobile.prepay.checkout.ci

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

object CIMessageCenter {
    /**
     * With unlimited capacity, trySend is never refused for being full, so the overflow policy has
     * no effect.
     */
    private val messageChannel = Channel<CIMessage>(Channel.UNLIMITED, BufferOverflow.SUSPEND)
    /**
     * Each message reaches only one collector, even when several collectors are active.
     */
    val eventFlow: Flow<CIMessage> = messageChannel.receiveAsFlow()

    fun sendMessage(message: CIMessage) {
        messageChannel.trySend(message)
    }

    /**
     * Only two of the four keys get an entry here, and both start as null.
     */
    val ciDeeplinkCallBack: MutableMap<String, String?> = mutableMapOf(
        WEB_TRANSACTION_ID_CALL_BACK to null,
        CI_SYNC_SHIPPING_INFO_POPUP to null
    )

    val ciDeeplinkUrls: Map<String, String> = mapOf(
        WEB_TRANSACTION_ID_CALL_BACK to "https://nice.checkplus.co.kr",
        CI_SYNC_SHIPPING_INFO_POPUP to "https://deeplink-kr-customs-popup",
        CI_SYNC_POPUP_DONE to "https://deeplink-kr-customs-popup-done",
        CI_SYNC_POPUP_FAIL to "https://deeplink-kr-customs-popup-fail",
    )

    const val WEB_TRANSACTION_ID_CALL_BACK = "web_transaction_id"
    const val CI_SYNC_SHIPPING_INFO_POPUP = "ci_sync_shipping_info_popup"
    const val CI_SYNC_POPUP_DONE = "ci_sync_popup_done"
    const val CI_SYNC_POPUP_FAIL = "ci_sync_popup_fail"
}
