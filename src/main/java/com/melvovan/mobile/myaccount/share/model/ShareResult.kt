/*
 * Records a channel's availability and share outcome, defaulting to available and not started.
 */
package com.melvovan.mobile.myaccount.share.model

data class ShareResult(
    val channel: ShareChannel,
    val isChannelAvailable: Boolean = true,
    val status: ShareStatus = ShareStatus.NotStart
) {
    fun getDesc(): String {
        return "${channel.desc} is available: ${isChannelAvailable}, share result: $status"
    }
}
