/*
 * Forwards customs-info messages from a flow into the hybrid web view. Each emitted message
 * becomes a JavaScript callback, and the callback is looked up in CIMessageCenter's shared
 * callback table by a fixed key per message type.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import com.melvovan.h5engine.HybridEngineView
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.prepay.checkout.ci.CIMessage
import com.melvovan.mobile.prepay.checkout.ci.CIMessageCenter

import kotlinx.coroutines.flow.FlowCollector

private class CiMessageCollector(
    private val showLoading: (show: Boolean, timeout: Int?) -> Unit,
    private val hybridEngineView: HybridEngineView
) : FlowCollector<CIMessage> {

    override suspend fun emit(value: CIMessage) {
        when (value) {
            is CIMessage.CIWebTransactionIdCallBack -> {
                // The loading indicator is turned on with no timeout before the transaction id is
                // handed to the page.
                showLoading(true, null)
                // A missing id is still delivered, as an empty string, rather than skipped.
                val transactionId = value.webTransactionId ?: ""
                hybridEngineView.evaluateCallbackJs(
                    JsCallbackData.EnvCallbackData(transactionId),
                    CIMessageCenter.ciDeeplinkCallBack["web_transaction_id"]
                )
            }
            is CIMessage.CISyncShippingInfo -> {
                // The sync message text is passed unchanged to the shipping-info popup callback.
                hybridEngineView.evaluateCallbackJs(
                    JsCallbackData.EnvCallbackData(value.message),
                    CIMessageCenter.ciDeeplinkCallBack["ci_sync_shipping_info_popup"]
                )
            }
        }
    }
}
