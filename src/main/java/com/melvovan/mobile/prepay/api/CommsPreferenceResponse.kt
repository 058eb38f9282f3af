/*
 * Holds communication preferences as nullable parts: push settings, Kakao delivery flags, and
 * WhatsApp info maps split into marketing and transactional.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.postpay.communicationprefs.model.Push
import com.melvovan.mobile.postpay.communicationprefs.model.WhatsAppInfo

/**
 * kakaoDelivered has no default, so callers must pass it, even as null.
 */
data class CommsPreferenceResponse(
        val push: Push? = null,
        var kakaoDelivered: KakaoDelivered?,
        val whatsApp: WhatsApp? = null
) {


    data class KakaoDelivered(

        val transactionDelivered: Boolean?,
        var marketingDelivered: Boolean?
    )

    data class WhatsApp(
            val marketing: HashMap<String, WhatsAppInfo>?,
            val transactional: HashMap<String, WhatsAppInfo>?
    )

}
