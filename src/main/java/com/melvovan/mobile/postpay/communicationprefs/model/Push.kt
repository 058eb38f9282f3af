package com.melvovan.mobile.postpay.communicationprefs.model

/**
 * Push opt-ins keyed by string; only the "0" entry is read by isEnableAll, so other keys never
 * affect it.
 */
data class Push(

    val marketing: HashMap<String, PushInfo>?,

    val transactional: HashMap<String, PushInfo>?
) {

    // True only when every push flag of the "0" entries is set; missing entries count as off.
    val isEnableAll: Boolean get() = marketing?.get("0")?.promotion ?: false &&
            transactional?.get("0")?.transactional ?: false &&
            transactional?.get("0")?.rewards ?: false &&
            transactional?.get("0")?.productreview ?: false
}
