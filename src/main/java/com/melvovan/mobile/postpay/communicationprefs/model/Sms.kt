package com.melvovan.mobile.postpay.communicationprefs.model

/**
 * SMS opt-ins keyed by string; isEnableAll reads only the "0" entries, null maps count as off.
 */
data class Sms(

    val marketing: HashMap<String, SmsInfo>?,

    val transactional: HashMap<String, SmsInfo>?
) {

    // True only when both SMS flags of the "0" entries are set; missing entries count as off.
    val isEnableAll: Boolean get() = marketing?.get("0")?.marketing ?: false &&
            transactional?.get("0")?.transactional ?: false
}
