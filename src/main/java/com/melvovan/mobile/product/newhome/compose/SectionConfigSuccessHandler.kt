/*
 * Passes a PalResponse of Configs to onFetchConfigSuccess on the receiver. The receiver is cast to
 * PhComposeViewModel on each call, and the cast throws if it is another type.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.personalized.Configs

internal class SectionConfigSuccessHandler(private val receiver: Any) :
    (PalResponse<Configs>) -> Unit {
    override fun invoke(response: PalResponse<Configs>) =
        with(receiver as PhComposeViewModel) { onFetchConfigSuccess(response) }
}
